/*
 * Reports the showFPS player variable so callers can test the setting, returning false when the
 * entity is null.
 */
package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

public class ShowFPSsettingsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).showFPS;
	}
}
