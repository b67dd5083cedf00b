// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel.plot;
import java.util.*;
import net.minecraft.world.level.lighting.*;
public abstract class LevelPlot {
	public abstract LevelLightEngine getLightEngine();
	public abstract Collection<PlotChunkHolder> getLoadedChunks();
}
