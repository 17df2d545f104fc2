/*
 * Switches the showFPS flag, which ShowFPSsettingsProcedure reads, to its opposite and marks the
 * attached data dirty. A null entity is ignored.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class ShowFPSflipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// True becomes false and any other value becomes true, so repeated calls alternate.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).showFPS == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.showFPS = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.showFPS = true;
				_vars.markSyncDirty();
			}
		}
	}
}
