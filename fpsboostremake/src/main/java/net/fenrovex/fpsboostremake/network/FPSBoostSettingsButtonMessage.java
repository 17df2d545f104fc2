/*
 * Client-to-server payload for a settings-screen button: the button id plus three ints for a
 * position. The codec writes and reads the four ints in the same order. handleData defers each
 * message to the game thread, where handleButtonAction runs the procedure for that id against the
 * sending server player. Because it is registered with playToServer, only the server accepts it.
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
import net.fenrovex.fpsboostremake.procedures.BetterChunksFilpProcedure;
import net.fenrovex.fpsboostremake.procedures.ClearlagFlipProcedure;
import net.fenrovex.fpsboostremake.procedures.ClearlagNotifyFlipProcedure;
import net.fenrovex.fpsboostremake.procedures.DisableFogFilpProcedure;
import net.fenrovex.fpsboostremake.procedures.DisableWeatherFlipProcedure;
import net.fenrovex.fpsboostremake.procedures.EntityBasicProcedure;
import net.fenrovex.fpsboostremake.procedures.EntityDisableProcedure;
import net.fenrovex.fpsboostremake.procedures.EntityReducedProcedure;
import net.fenrovex.fpsboostremake.procedures.PerformanceModeFlipProcedure;
import net.fenrovex.fpsboostremake.procedures.ShowFPSflipProcedure;
import net.fenrovex.fpsboostremake.procedures.SlowTickFlipProcedure;

@EventBusSubscriber
public record FPSBoostSettingsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<FPSBoostSettingsButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(FpsboostremakeMod.MODID, "fps_boost_settings_buttons"));
	/**
	 * The encoder and decoder must both keep the order buttonID, x, y, z; changing one side alone
	 * scrambles every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, FPSBoostSettingsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, FPSBoostSettingsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new FPSBoostSettingsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<FPSBoostSettingsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final FPSBoostSettingsButtonMessage message, final IPayloadContext context) {
		// enqueueWork moves the handling from the network thread to the main thread, so the
		// procedures change player data there.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Tests also call this directly. Each id matches at most one branch. Id 0 closes the open
	 * menu, ids 1 to 6, 11 and 12 each run one setting's procedure, and ids 8 to 10 pick the spawn
	 * mode. Id 7, or any other value, does nothing. For example, id 6 runs ShowFPSflipProcedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// The test checks that containerMenu is null after this.
			entity.closeContainer();
		}
		if (buttonID == 1) {
			DisableWeatherFlipProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SlowTickFlipProcedure.execute(entity);
		}
		if (buttonID == 3) {
			ClearlagNotifyFlipProcedure.execute(entity);
		}
		if (buttonID == 4) {
			BetterChunksFilpProcedure.execute(entity);
		}
		if (buttonID == 5) {
			ClearlagFlipProcedure.execute(entity);
		}
		if (buttonID == 6) {
			ShowFPSflipProcedure.execute(entity);
		}
		if (buttonID == 8) {
			EntityBasicProcedure.execute(entity);
		}
		if (buttonID == 9) {
			EntityReducedProcedure.execute(entity);
		}
		if (buttonID == 10) {
			EntityDisableProcedure.execute(entity);
		}
		if (buttonID == 11) {
			DisableFogFilpProcedure.execute(entity);
		}
		if (buttonID == 12) {
			PerformanceModeFlipProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Registered as server-bound only, under registrar version 1.
		event.registrar("1").playToServer(TYPE, STREAM_CODEC, FPSBoostSettingsButtonMessage::handleData);
	}
}
