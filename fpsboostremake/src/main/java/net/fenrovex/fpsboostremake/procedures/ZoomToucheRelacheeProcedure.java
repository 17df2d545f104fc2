package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

/**
 * Sets the Zoom player variable to false and marks the data dirty, undoing the true written by
 * ZoomToucheEnfonceeProcedure.
 */
public class ZoomToucheRelacheeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
			_vars.Zoom = false;
			_vars.markSyncDirty();
		}
	}
}
