/*
 * Client key bindings: C for zoom and O for the settings menu. Each mapping overrides setDown and
 * compares the new state with its own isDownOld, so only a change of state acts and repeated calls
 * with the same value do nothing. On each edge it sends a message to the server and also runs the
 * same pressAction locally with the client player, so one press reaches both sides. Zoom also
 * measures how long the key was held, through the shared ZOOM_LASTPRESS.
 */
package net.fenrovex.fpsboostremake.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.fenrovex.fpsboostremake.network.OpenSettingsMessage;
import net.fenrovex.fpsboostremake.network.ZoomMessage;

@EventBusSubscriber(Dist.CLIENT)
public class FpsboostremakeModKeyMappings {
	public static final KeyMapping ZOOM = new KeyMapping("key.fpsboostremake.zoom", InputConstants.KEY_C, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// On the press edge, type 0 is sent with no duration.
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new ZoomMessage(0, 0));
				ZoomMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				ZOOM_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Held time in ms since the press edge: a key pressed at 10000 and released at
				// 10350 gives a dt of 350.
				int dt = (int) (System.currentTimeMillis() - ZOOM_LASTPRESS);
				ClientPacketDistributor.sendToServer(new ZoomMessage(1, dt));
				ZoomMessage.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			// This is updated after the checks so that the next call compares against this state.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_SETTINGS = new KeyMapping("key.fpsboostremake.open_settings", InputConstants.KEY_O, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Only the press edge acts, and releasing O sends nothing.
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new OpenSettingsMessage(0, 0));
				OpenSettingsMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Written on the zoom press edge and read on the release edge; it starts at 0.
	 */
	private static long ZOOM_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ZOOM);
		event.register(OPEN_SETTINGS);
	}
}
