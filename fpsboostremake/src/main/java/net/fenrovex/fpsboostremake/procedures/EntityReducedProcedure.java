/*
 * Sets SpawnEntity to 1 and marks the data dirty, so ClearEntityProcedure gives each non-exempt
 * joining entity a 30% removal chance.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class EntityReducedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
			_vars.SpawnEntity = 1;
			_vars.markSyncDirty();
		}
	}
}
