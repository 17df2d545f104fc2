/*
 * Container menu with no slots. It records the opening player, the player's level and the block
 * position decoded from the extra data, and the same constructor serves both the client factory
 * and OpenSettingsProcedure on the server.
 */
package net.fenrovex.fpsboostremake.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.fenrovex.fpsboostremake.init.FpsboostremakeModMenus;

public class FPSBoostSettingsMenu extends AbstractContainerMenu {
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public FPSBoostSettingsMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(FpsboostremakeModMenus.FPS_BOOST_SETTINGS.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// With no extra data, x, y and z keep their default of 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}
}
