// Stand-in for NeoForge's ClientPacketDistributor: sends payloads from the client to the server's player.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.deliver(payload, Minecraft.getInstance().serverPlayer);
	}
}
