// Stand-in for Minecraft's KeyMapping: a named key; the host hands the registered ones their key's presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	public final int key;
	private boolean isDown;

	/**
	 * Name and category are ignored, and unlike Minecraft nothing is registered here.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public void setDown(boolean value) {
		isDown = value;
	}
}
