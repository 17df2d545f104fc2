// Stand-in for Minecraft's CompoundTag: named numbers.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	/**
	 * Only doubles are stored here, unlike Minecraft's CompoundTag, which holds every tag type.
	 */
	private final Map<String, Double> doubles = new HashMap<>();

	public double getDoubleOr(String key, double defaultValue) {
		return doubles.getOrDefault(key, defaultValue);
	}

	public void putDouble(String key, double value) {
		doubles.put(key, value);
	}
}
