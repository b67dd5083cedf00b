// Stand-in for Sable.
package dev.ryanhcode.sable.sublevel;
import dev.ryanhcode.sable.companion.*;
import dev.ryanhcode.sable.sublevel.plot.*;
public abstract class SubLevel implements SubLevelAccess {
	public abstract LevelPlot getPlot();
}
