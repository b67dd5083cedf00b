// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;
public class VoxelShape {
	private static final Direction[][] FACES = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
	private final AABB box;
	VoxelShape(AABB box) { this.box = box; }
	public boolean isEmpty() { return box == null; }
	public AABB bounds() { return box; }
	/**
	 * Clips a single box; Minecraft also gives null for empty shapes and an inside hit when
	 * starting within.
	 */
	public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
		AABB b = box.move(pos);
		double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z}, lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
		double tMin = 0, tMax = 1;
		int axis = 0;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) { if (o[i] < lo[i] || o[i] > hi[i]) return null; continue; }
			double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
			if (Math.min(t1, t2) > tMin) { tMin = Math.min(t1, t2); axis = i; }
			tMax = Math.min(tMax, Math.max(t1, t2));
		}
		return tMin > tMax ? null : new BlockHitResult(from.add(to.subtract(from).scale(tMin)), FACES[axis][d[axis] > 0 ? 0 : 1], pos, false);
	}
}
