package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

/**
 * Sets the Zoom player variable to true and marks the data dirty. ZoomToucheRelacheeProcedure sets
 * it back to false.
 */
public class ZoomToucheEnfonceeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FpsboostremakeModVariables.PlayerVariables _vars = entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
			_vars.Zoom = true;
			_vars.markSyncDirty();
		}
	}
}
