// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.chunk.*;
public abstract class ChunkEvent extends LevelEvent {
	private LevelChunk chunk;
	public ChunkEvent(LevelChunk c) { super(c.getLevel()); chunk = c; }
	public LevelChunk getChunk() { return chunk; }
	/**
	 * newChunk is ignored here; NeoForge exposes it through isNewChunk().
	 */
	public static class Load extends ChunkEvent { public Load(LevelChunk chunk, boolean newChunk) { super(chunk); } }
	public static class Unload extends ChunkEvent { public Unload(LevelChunk chunk) { super(chunk); } }
}
