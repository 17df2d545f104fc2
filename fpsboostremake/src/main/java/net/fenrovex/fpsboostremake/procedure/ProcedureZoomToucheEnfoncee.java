/*
 * Mod element that passes its owning instance and the number 7 to the ModElement constructor. It
 * exposes a static procedure entry point.
 */
package net.fenrovex.fpsboostremake.procedure;

import java.util.Map;

import net.fenrovex.fpsboostremake.ElementsFpsboostremakeMod;

@ElementsFpsboostremakeMod.ModElement.Tag
public class ProcedureZoomToucheEnfoncee extends ElementsFpsboostremakeMod.ModElement {
	public ProcedureZoomToucheEnfoncee(ElementsFpsboostremakeMod instance) {
		super(instance, 7);
	}

	/**
	 * The dependencies map is never read, so its contents do not change the result.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
