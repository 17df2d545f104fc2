// Stand-in for Minecraft's Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;

public class Registries {
	public static final ResourceKey<Registry<MenuType<?>>> MENU = new ResourceKey<>(Identifier.parse("menu"));
}
