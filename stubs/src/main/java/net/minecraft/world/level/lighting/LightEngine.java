// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
public abstract class LightEngine {
	protected final LightChunkGetter chunkSource;
	protected LightEngine(LightChunkGetter chunkSource) { this.chunkSource = chunkSource; }
	/**
	 * Always 0 here.
	 */
	public int getLightValue(BlockPos pos) { return 0; }
	public DataLayer getDataLayerData(SectionPos pos) { return null; }
	/**
	 * Queues nothing, unlike Minecraft.
	 */
	public void checkBlock(BlockPos pos) {}
	public boolean hasLightWork() { return false; }
	public int runLightUpdates() { return 0; }
	public void updateSectionStatus(SectionPos pos, boolean isEmpty) {}
	public void setLightEnabled(ChunkPos pos, boolean enabled) {}
}
