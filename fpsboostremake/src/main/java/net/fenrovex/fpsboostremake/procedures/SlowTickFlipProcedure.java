/*
 * Reached through button id 2 on the server. The dirty mark makes the next server player tick push
 * the new SlowTick value to the client, while on the client copy the mark is never acted on, since
 * only server players are synced.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

/**
 * Flips SlowTick and marks the player variables for sync.
 */
public class SlowTickFlipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).SlowTick == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.SlowTick = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.SlowTick = true;
				_vars.markSyncDirty();
			}
		}
	}
}
