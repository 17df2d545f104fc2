/*
 * Registers the settings menu type under the mod's namespace. The mod constructor puts REGISTRY on
 * the mod bus, and both the menu constructor and the client screen registration read
 * FPS_BOOST_SETTINGS.
 */
package net.fenrovex.fpsboostremake.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.fenrovex.fpsboostremake.FpsboostremakeMod;
import net.fenrovex.fpsboostremake.world.inventory.FPSBoostSettingsMenu;

public class FpsboostremakeModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, FpsboostremakeMod.MODID);
	/**
	 * The extra-data factory lets the client build the menu from the buffer the server sends,
	 * which carries the block position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<FPSBoostSettingsMenu>> FPS_BOOST_SETTINGS = REGISTRY.register("fps_boost_settings", () -> IMenuTypeExtension.create(FPSBoostSettingsMenu::new));
}
