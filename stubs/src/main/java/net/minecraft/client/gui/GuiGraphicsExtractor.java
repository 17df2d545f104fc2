// Stand-in for Minecraft's GuiGraphicsExtractor: records each text and image drawn as a line "x,y what".
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<String> lines = new ArrayList<>();
	public int originX, originY;

	public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
		text(font, text.getString(), x, y, color, shadow);
	}

	/**
	 * Ignores colour and shadow, which Minecraft uses when drawing.
	 */
	public void text(Font font, String text, int x, int y, int color, boolean shadow) {
		lines.add((originX + x) + "," + (originY + y) + " " + text);
	}

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + texture.namespace() + "/" + texture.path();
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
			System.err.println("warning: missing texture " + path);
		lines.add((originX + x) + "," + (originY + y) + " image " + texture + " " + width + "x" + height);
	}
}
