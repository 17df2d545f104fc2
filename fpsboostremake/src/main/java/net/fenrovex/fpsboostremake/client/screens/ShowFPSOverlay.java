/*
 * After each GUI render on the client, draws the current frame rate as text at the top-left of the
 * HUD, but only while ShowFPSsettingsProcedure returns true for the local player.
 */
package net.fenrovex.fpsboostremake.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.fenrovex.fpsboostremake.procedures.ShowFPSsettingsProcedure;

@EventBusSubscriber(Dist.CLIENT)
public class ShowFPSOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		// This is null until a world is loaded, and it is passed on as is.
		Player entity = Minecraft.getInstance().player;
		if (ShowFPSsettingsProcedure.execute(entity)) {
			event.getGuiGraphics().text(Minecraft.getInstance().font, Minecraft.getInstance().getFps() + " FPS", 6, 6, -1, false);
		}
	}
}
