// Stand-in for Minecraft's Player: an entity with an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void closeContainer() {
		Minecraft minecraft = Minecraft.getInstance();
		// The menus become null here, unlike Minecraft, which falls back to the player's inventory
		// menu.
		minecraft.serverPlayer.containerMenu = null;
		minecraft.player.containerMenu = null;
		minecraft.setScreen(null);
	}
}
