/*
 * Flips the Weather flag stored in the entity's attached player variables and calls markSyncDirty
 * after the write; a null entity is ignored.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class DisableWeatherFlipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the current flag decides the branch, and each branch writes the opposite value
		// before it marks the data dirty.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).Weather == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.Weather = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.Weather = true;
				_vars.markSyncDirty();
			}
		}
	}
}
