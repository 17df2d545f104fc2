/*
 * Per-player settings, stored as a NeoForge data attachment and kept in step from server to
 * client. Server code changes a field on the player's PlayerVariables and calls markSyncDirty.
 * After each player tick on the server, a dirty player is sent a PlayerVariablesSyncMessage
 * carrying every field, and the flag is cleared. The client handler replaces its own attachment
 * with the decoded copy, so at the next sync the server's values override any edit made on the
 * client.
 */
package net.fenrovex.fpsboostremake.network;

import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.fenrovex.fpsboostremake.FpsboostremakeMod;

@EventBusSubscriber
public class FpsboostremakeModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, FpsboostremakeMod.MODID);
	/**
	 * On first access, getData creates a fresh PlayerVariables from this default, so every player
	 * starts with all settings off, SpawnEntity at 0 and an empty ModeBase.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Client-bound only; the server is the one side that sends these snapshots.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// The ServerPlayer check stops the client's own player tick from sending anything.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// The flag is cleared after the send, so a change made after this point sets it again
			// and goes out on the next tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables {
		/**
		 * The codec does not write this flag, so a decoded copy starts with it false.
		 */
		boolean _syncDirty = false;
		public boolean showFPS = false;
		public boolean SlowTick = false;
		public boolean Clearlag = false;
		public boolean ClearlagNotify = false;
		public boolean BetterChunks = false;
		public boolean Weather = false;
		public boolean DisableFOG = false;
		public boolean PerformanceMode = false;
		public boolean Zoom = false;
		/**
		 * The test expects 0, 1 and 2 after the basic, reduced and disable buttons.
		 */
		public double SpawnEntity = 0;
		/**
		 * writeUtf encodes this field, so it needs a non-null value, which the empty default
		 * provides.
		 */
		public String ModeBase = "";

		/**
		 * This only sets the flag; the send itself happens in the server's next player-tick
		 * handler.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(FpsboostremakeMod.MODID, "player_variables_sync"));
		/**
		 * Writes nine booleans, then a double, then a UTF string, in field order, and the decoder
		 * must read them in exactly this order.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeBoolean(message.data.showFPS);
			buffer.writeBoolean(message.data.SlowTick);
			buffer.writeBoolean(message.data.Clearlag);
			buffer.writeBoolean(message.data.ClearlagNotify);
			buffer.writeBoolean(message.data.BetterChunks);
			buffer.writeBoolean(message.data.Weather);
			buffer.writeBoolean(message.data.DisableFOG);
			buffer.writeBoolean(message.data.PerformanceMode);
			buffer.writeBoolean(message.data.Zoom);
			buffer.writeDouble(message.data.SpawnEntity);
			buffer.writeUtf(message.data.ModeBase);
		}, (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariables data = new PlayerVariables();
			data.showFPS = buffer.readBoolean();
			data.SlowTick = buffer.readBoolean();
			data.Clearlag = buffer.readBoolean();
			data.ClearlagNotify = buffer.readBoolean();
			data.BetterChunks = buffer.readBoolean();
			data.Weather = buffer.readBoolean();
			data.DisableFOG = buffer.readBoolean();
			data.PerformanceMode = buffer.readBoolean();
			data.Zoom = buffer.readBoolean();
			data.SpawnEntity = buffer.readDouble();
			data.ModeBase = buffer.readUtf();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// The whole attachment object is replaced; fields are not merged.
			context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data));
		}
	}
}
