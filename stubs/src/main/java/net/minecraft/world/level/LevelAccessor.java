// Stand-in for Minecraft's LevelAccessor: tells the client's level from the server's.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
