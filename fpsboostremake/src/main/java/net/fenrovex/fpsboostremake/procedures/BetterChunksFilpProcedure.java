/*
 * Toggles the BetterChunks flag in the entity's attached player variables and calls markSyncDirty
 * after the write, returning early when the entity is null.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class BetterChunksFilpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The current value is read once and its opposite is written, so two calls in a row
		// restore the starting setting.
		if ((entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).BetterChunks == true) {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.BetterChunks = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
				_vars.BetterChunks = true;
				_vars.markSyncDirty();
			}
		}
	}
}
