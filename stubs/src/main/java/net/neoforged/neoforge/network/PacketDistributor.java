// Stand-in for NeoForge's PacketDistributor: sends payloads from the server to the client's player.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/**
	 * player is ignored here; every payload goes to the client's player.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		PayloadRegistrar.deliver(payload, Minecraft.getInstance().player);
		for (CustomPacketPayload other : payloads)
			PayloadRegistrar.deliver(other, Minecraft.getInstance().player);
	}
}
