// Stand-in for Sable.
package dev.ryanhcode.sable;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ActiveSableCompanion {
	public SubLevel getContaining(Level level, Vec3i pos) { return null; }
	public double distanceSquaredWithSubLevels(Level level, Vec3 a, Vec3 b) { return a.distanceToSqr(b); }
	public boolean isInPlotGrid(Level level, BlockPos pos) { return false; }
}
