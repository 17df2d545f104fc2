/*
 * Server-bound payload for the zoom key, sent on press (type 0) and on release (type 1, with the
 * held time in pressedms). As with the settings key, the key binding calls pressAction locally,
 * and the server repeats it through handleData for the sending player. The test checks that the
 * server copy of Zoom goes true on press and false on release.
 */
package net.fenrovex.fpsboostremake.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.fenrovex.fpsboostremake.FpsboostremakeMod;
import net.fenrovex.fpsboostremake.procedures.ZoomToucheEnfonceeProcedure;
import net.fenrovex.fpsboostremake.procedures.ZoomToucheRelacheeProcedure;

@EventBusSubscriber
public record ZoomMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<ZoomMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(FpsboostremakeMod.MODID, "key_zoom"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ZoomMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, ZoomMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new ZoomMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ZoomMessage> type() {
		return TYPE;
	}

	public static void handleData(final ZoomMessage message, final IPayloadContext context) {
		// Runs on the main thread, with the sending player taken from the payload context.
		context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// These are two separate checks, so a type other than 0 or 1 runs neither procedure.
		if (type == 0) {
			ZoomToucheEnfonceeProcedure.execute(entity);
		}
		if (type == 1) {
			ZoomToucheRelacheeProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, ZoomMessage::handleData);
	}
}
