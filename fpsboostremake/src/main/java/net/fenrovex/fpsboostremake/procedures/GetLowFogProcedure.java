package net.fenrovex.fpsboostremake.procedures;

import net.minecraft.world.entity.Entity;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;

/**
 * Returns DisableFOG as text, or an empty string when there is no entity.
 */
public class GetLowFogProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DisableFOG is converted as String.valueOf would, giving its printed form.
		return "" + (entity.getData(FpsboostremakeModVariables.PLAYER_VARIABLES)).DisableFOG;
	}
}
