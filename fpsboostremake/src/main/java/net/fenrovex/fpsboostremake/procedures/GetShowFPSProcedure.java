package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

/**
 * Returns showFPS as text, or an empty string when there is no entity.
 */
public class GetShowFPSProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// showFPS is converted as String.valueOf would; true gives "true".
		return "" + (entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).showFPS;
	}
}
