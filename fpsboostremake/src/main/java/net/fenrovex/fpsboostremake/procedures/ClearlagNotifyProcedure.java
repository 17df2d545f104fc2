/*
 * Sends countdown chat messages to a server-side player whose ClearlagNotify flag is set, checked
 * on each player tick after the tick runs. The subscribed Post tick handler and the public
 * two-argument overload both reach the private execute. It reads the double stored under "timer"
 * in the entity's persistent data and sends a message when that value is exactly 200, 60, 40 or
 * 20.
 */
package net.fenrovex.fpsboostremake.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

@EventBusSubscriber
public class ClearlagNotifyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((!world.isClientSide()) && (entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).ClearlagNotify == true) {
			// The timer is only read here; a message goes out on a tick where the value equals a
			// threshold exactly, and a missing key reads as 0, which matches none.
			if (entity.getPersistentData().getDoubleOr("timer", 0) == 200) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Clearlag in 10 seconds"), false);
			}
			if (entity.getPersistentData().getDoubleOr("timer", 0) == 60) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Clearlag in 3 seconds"), false);
			}
			if (entity.getPersistentData().getDoubleOr("timer", 0) == 40) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Clearlag in 2 seconds"), false);
			}
			if (entity.getPersistentData().getDoubleOr("timer", 0) == 20) {
				if (entity instanceof ServerPlayer _player)
					_player.sendSystemMessage(Component.literal("Clearlag in 1 seconds"), false);
			}
		}
	}
}
