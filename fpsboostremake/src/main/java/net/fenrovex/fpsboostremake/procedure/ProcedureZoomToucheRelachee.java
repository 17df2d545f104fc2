/*
 * Mod element that passes its owning instance and the number 8 to the ModElement constructor. It
 * exposes a static procedure entry point.
 */
package net.fenrovex.fpsboostremake.procedure;

import java.util.Map;

import net.fenrovex.fpsboostremake.ElementsFpsboostremakeMod;

@ElementsFpsboostremakeMod.ModElement.Tag
public class ProcedureZoomToucheRelachee extends ElementsFpsboostremakeMod.ModElement {
	public ProcedureZoomToucheRelachee(ElementsFpsboostremakeMod instance) {
		super(instance, 8);
	}

	/**
	 * The dependencies map is never read, so its contents do not change the result.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
