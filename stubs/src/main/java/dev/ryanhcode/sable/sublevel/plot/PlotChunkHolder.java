// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel.plot;
import net.minecraft.world.level.chunk.*;
public abstract class PlotChunkHolder {
	public abstract LevelChunk getChunk();
}
