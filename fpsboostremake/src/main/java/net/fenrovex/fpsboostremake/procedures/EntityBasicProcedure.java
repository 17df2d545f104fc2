/*
 * Sets SpawnEntity to 0 and marks the attached data dirty. With that value on the nearest player,
 * ClearEntityProcedure removes no joining entity.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class EntityBasicProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
			_vars.SpawnEntity = 0;
			_vars.markSyncDirty();
		}
	}
}
