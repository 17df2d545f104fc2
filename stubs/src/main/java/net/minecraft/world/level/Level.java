// Stand-in for Minecraft's Level: a client or server level that takes joining entities and finds the nearest player.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Player> players = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public boolean addFreshEntity(Entity entity) {
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
		if (entity.isRemoved())
			return false;
		if (entity instanceof Player player)
			players.add(player);
		return true;
	}

	public Player getNearestPlayer(Entity entity, double distance) {
		Player nearest = null;
		for (Player player : players)
			if ((distance < 0 || player.distanceToSqr(entity) < distance * distance) && (nearest == null || player.distanceToSqr(entity) < nearest.distanceToSqr(entity)))
				nearest = player;
		return nearest;
	}
}
