/*
 * Toggles the DisableFOG flag in the entity's attached player variables and marks the data dirty
 * for syncing. Nothing happens for a null entity.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class DisableFogFilpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A true value becomes false and any other value becomes true, so repeated calls alternate
		// the setting.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).DisableFOG == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.DisableFOG = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.DisableFOG = true;
				_vars.markSyncDirty();
			}
		}
	}
}
