// Stand-in for Minecraft's Component: literal text, or a key translated through the mods' en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public final class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key, text;

	private Component(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public static Component translatable(String key) {
		return new Component(key, null);
	}

	public static Component literal(String text) {
		return new Component(null, text);
	}

	public String key() {
		return key;
	}

	public String getString() {
		return key == null ? text : LANGUAGE.getOrDefault(key, key);
	}
}
