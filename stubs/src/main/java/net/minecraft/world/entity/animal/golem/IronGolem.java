// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class IronGolem extends Entity {
	public IronGolem(Level level) {
		super(level);
	}
}
