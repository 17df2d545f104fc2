// Stand-in for Minecraft's Wolf.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Wolf extends Entity {
	public Wolf(Level level) {
		super(level);
	}
}
