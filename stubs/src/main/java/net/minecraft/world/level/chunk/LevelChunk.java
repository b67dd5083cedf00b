// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class LevelChunk implements LightChunk {
	private final Level level;
	private final ChunkPos pos;
	private final LevelChunkSection[] sections = new LevelChunkSection[24];
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	boolean loaded = true;
	public LevelChunk(Level level, ChunkPos pos) { this.level = level; this.pos = pos; for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection(); }
	public ChunkPos getPos() { return pos; }
	public Level getLevel() { return level; }
	public LevelChunkSection[] getSections() { return sections; }
	public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
	public void setLoaded(boolean loaded) { this.loaded = loaded; }
	private LevelChunkSection section(BlockPos pos) { return sections[(pos.getY() - level.getMinBuildHeight()) >> 4]; }
	public BlockState getBlockState(BlockPos pos) { return section(pos).states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Only stores the state; Minecraft also runs place and remove hooks and updates block
	 * entities, heightmaps and lighting.
	 */
	public BlockState setBlockState(BlockPos pos, BlockState state, boolean isMoving) {
		var old = getBlockState(pos);
		if (old.equals(state)) return null;
		if (state.isAir()) section(pos).states.remove(pos); else section(pos).states.put(pos, state);
		return old;
	}
}
