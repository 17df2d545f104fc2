/*
 * Flips the Clearlag flag in the entity's attached player variables between true and false and
 * marks the data dirty, ignoring a null entity.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class ClearlagFlipProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both branches fetch the attachment again before writing, and each calls markSyncDirty
		// only after the new value is set.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).Clearlag == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.Clearlag = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.Clearlag = true;
				_vars.markSyncDirty();
			}
		}
	}
}
