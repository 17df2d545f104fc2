/*
 * Removes newly joined entities on the server according to the SpawnEntity setting of the player
 * nearest to each one. The subscribed join-event handler and the public one-argument overload both
 * lead into the private execute. That method finds the player, reads the setting and discards the
 * entity when it matches. Players, server players, wolves, the Ender Dragon, iron golems and the
 * Wither are exempt at every setting.
 */
package net.fenrovex.fpsboostremake.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

@EventBusSubscriber
public class ClearEntityProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The SpawnEntity value is read from the nearest player's attached data; with no player
	 * nothing is removed. 0 keeps everything, 1 drops about 30% of spawns, and 2 drops all of them.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A negative distance makes the nearest-player search unbounded, so a player anywhere in
		// the same level is used however far away.
		Player player = entity.level().getNearestPlayer(entity, -1);
		if (player == null)
			return;
		if ((player.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).SpawnEntity == 1) {
			// Removal happens only on the server side, and the exemption test is negated, so the
			// listed types are kept at every setting.
			if (!entity.level().isClientSide() && (entity instanceof Player || entity instanceof ServerPlayer || entity instanceof Wolf || entity instanceof EnderDragon
					|| entity instanceof IronGolem || entity instanceof WitherBoss) == false) {
				// Each qualifying spawn gets its own roll: Math.random() returns a value in [0,
				// 1), so a draw of 0.12 discards the entity while 0.45 keeps it.
				if (Math.random() < 0.3) {
					entity.discard();
				}
			}
		}
		if ((player.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).SpawnEntity == 2) {
			if (!entity.level().isClientSide() && (entity instanceof Player || entity instanceof ServerPlayer || entity instanceof Wolf || entity instanceof EnderDragon
					|| entity instanceof IronGolem || entity instanceof WitherBoss) == false) {
				entity.discard();
			}
		}
	}
}
