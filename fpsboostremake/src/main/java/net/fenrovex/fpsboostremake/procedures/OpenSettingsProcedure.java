/*
 * May be called on either side, but only a server player gets a menu, titled FPSBoostSettings. The
 * server menu and the client menu both read the same position from their extra data.
 */
package net.fenrovex.fpsboostremake.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.fenrovex.fpsboostremake.world.inventory.FPSBoostSettingsMenu;

/**
 * Opens the settings menu for a server player at its block position.
 */
public class OpenSettingsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A client player is not a ServerPlayer, so the local call from the key binding falls
		// through here.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = _ent.blockPosition();
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("FPSBoostSettings");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu is built from a local buffer holding the same position,
					// so the constructor's readBlockPos works on both sides.
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
					extraData.writeBlockPos(_bpos);
					return new FPSBoostSettingsMenu(id, inventory, extraData);
				}
			}, _bpos);
		}
	}
}
