/*
 * Mod entry point. Its constructor attaches the menu register and the player-attachment register
 * to the mod event bus, so that FPS_BOOST_SETTINGS and PLAYER_VARIABLES resolve once registration
 * runs.
 */
package net.fenrovex.fpsboostremake;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.fenrovex.fpsboostremake.init.FpsboostremakeModMenus;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

@Mod(FpsboostremakeMod.MODID)
public class FpsboostremakeMod {
	public static final String MODID = "fpsboostremake";

	public FpsboostremakeMod(IEventBus modEventBus) {
		FpsboostremakeModMenus.REGISTRY.register(modEventBus);
		FpsboostremakeModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
