/*
 * Switches the ClearlagNotify flag, which ClearlagNotifyProcedure checks before sending its
 * countdown messages. It writes the opposite of the stored value and then marks the attached data
 * dirty.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class ClearlagNotifyFlipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).ClearlagNotify == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.ClearlagNotify = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.ClearlagNotify = true;
				_vars.markSyncDirty();
			}
		}
	}
}
