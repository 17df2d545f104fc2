// Stand-in for Minecraft's WitherBoss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class WitherBoss extends Entity {
	public WitherBoss(Level level) {
		super(level);
	}
}
