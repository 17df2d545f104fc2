// Stand-in for Minecraft's RenderPipelines: the pipeline names that blit takes.
package net.minecraft.client.renderer;

public class RenderPipelines {
	public static final String GUI_TEXTURED = "gui_textured";
}
