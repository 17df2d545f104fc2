/*
 * Toggles the PerformanceMode flag in the entity's attached player variables and calls
 * markSyncDirty after the write, doing nothing for a null entity.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class PerformanceModeFlipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The stored value is read once to choose a branch, and the opposite value is written, so
		// a second call undoes the first.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).PerformanceMode == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.PerformanceMode = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.PerformanceMode = true;
				_vars.markSyncDirty();
			}
		}
	}
}
