/*
 * Mod element that passes its owning instance and the number 2 to the ModElement constructor. It
 * exposes a static procedure entry point.
 */
package net.fenrovex.fpsboostremake.procedure;

import java.util.Map;

import net.fenrovex.fpsboostremake.ElementsFpsboostremakeMod;

@ElementsFpsboostremakeMod.ModElement.Tag
public class ProcedureClearlagNotify extends ElementsFpsboostremakeMod.ModElement {
	public ProcedureClearlagNotify(ElementsFpsboostremakeMod instance) {
		super(instance, 2);
	}

	/**
	 * The map is never read, so any contents leave the call without effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

	}
}
