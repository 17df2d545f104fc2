/*
 * On the client, binds the settings menu type to FPSBoostSettingsScreen, so that opening the menu
 * on the server shows that screen. It also declares ScreenAccessor, for passing a named element's
 * state to a screen.
 */
package net.fenrovex.fpsboostremake.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.fenrovex.fpsboostremake.client.gui.FPSBoostSettingsScreen;

@EventBusSubscriber(Dist.CLIENT)
public class FpsboostremakeModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The .get() call resolves the registered menu type, which must already exist when this
		// event fires.
		event.register(FpsboostremakeModMenus.FPS_BOOST_SETTINGS.get(), FPSBoostSettingsScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
