// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.world.level.*;
public class ChunkSource {
	private final Level level;
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	public ChunkSource(Level level) { this.level = level; }
	public LevelChunk getChunk(int x, int z, boolean load) {
		// Unseen coordinates get a fresh empty chunk, not generated.
		var chunk = chunks.computeIfAbsent(ChunkPos.asLong(x, z), k -> new LevelChunk(level, new ChunkPos(x, z)));
		return load || chunk.loaded ? chunk : null;
	}
	public LevelChunk getChunkNow(int x, int z) { return getChunk(x, z, false); }
	public boolean hasChunk(int x, int z) { return getChunkNow(x, z) != null; }
}
