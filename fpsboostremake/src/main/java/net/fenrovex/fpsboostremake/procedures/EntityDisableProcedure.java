/*
 * Sets SpawnEntity to 2 and marks the data dirty. ClearEntityProcedure then discards every
 * non-exempt entity that joins near this player.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class EntityDisableProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
			_vars.SpawnEntity = 2;
			_vars.markSyncDirty();
		}
	}
}
