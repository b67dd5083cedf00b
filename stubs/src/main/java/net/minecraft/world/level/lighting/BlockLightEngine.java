// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
public final class BlockLightEngine extends LightEngine {
	public BlockLightEngine(LightChunkGetter chunkSource) { super(chunkSource); }
	/**
	 * Always 0, unlike Minecraft.
	 */
	private int getEmission(long packedPos, BlockState state) { return 0; }
}
