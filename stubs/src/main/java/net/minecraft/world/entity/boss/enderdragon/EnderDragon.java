// Stand-in for Minecraft's EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EnderDragon extends Entity {
	public EnderDragon(Level level) {
		super(level);
	}
}
