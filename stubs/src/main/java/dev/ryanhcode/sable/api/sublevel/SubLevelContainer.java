// Stand-in for Sable.
package dev.ryanhcode.sable.api.sublevel;
import dev.ryanhcode.sable.sublevel.plot.*;
import net.minecraft.world.level.*;
public abstract class SubLevelContainer {
	public static SubLevelContainer getContainer(Level level) { return null; }
	public abstract LevelPlot getPlot(ChunkPos pos);
	public abstract void addObserver(SubLevelObserver o);
}
