// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel.plot;
import net.minecraft.world.level.lighting.*;
public abstract class LevelPlot {
	public abstract LevelLightEngine getLightEngine();
	public abstract java.util.Collection<PlotChunkHolder> getLoadedChunks();
}
