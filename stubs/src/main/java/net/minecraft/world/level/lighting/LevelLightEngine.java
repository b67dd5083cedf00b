// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;
import net.minecraft.core.*;
public class LevelLightEngine {
	public void checkBlock(BlockPos pos) {}
}
