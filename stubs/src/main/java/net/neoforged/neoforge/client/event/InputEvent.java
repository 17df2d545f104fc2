// Stand-in for NeoForge's InputEvent, posted on each key and mouse button.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
	}

	public abstract static class MouseButton extends InputEvent {
		public static class Pre extends MouseButton {
		}
	}
}
