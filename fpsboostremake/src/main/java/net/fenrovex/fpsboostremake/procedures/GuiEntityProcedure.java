package net.fenrovex.fpsboostremake.procedures;

/**
 * Holds one static execute method that takes no arguments and performs no action.
 */
public class GuiEntityProcedure {
	public static void execute() {
	}
}
