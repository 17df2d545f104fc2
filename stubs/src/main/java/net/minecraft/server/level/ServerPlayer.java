// Stand-in for Minecraft's ServerPlayer: the server's player, whose chat and menus reach the client.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	public void sendSystemMessage(Component message, boolean overlay) {
		// The overlay flag is ignored, unlike Minecraft, which shows overlay messages above the
		// hotbar instead of in chat.
		Minecraft.getInstance().chat.add(message.getString());
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player.containerMenu = containerMenu.getType().create(containerCounter, minecraft.player.getInventory(), extraData);
		minecraft.setScreen(RegisterMenuScreensEvent.create(minecraft.player.containerMenu, minecraft.player.getInventory(), provider.getDisplayName()));
	}
}
