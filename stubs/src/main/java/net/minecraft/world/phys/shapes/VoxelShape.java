// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;
public class VoxelShape {
	private static final Direction[][] FACES = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
	final List<AABB> boxes;
	VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
	public boolean isEmpty() { return boxes.isEmpty(); }
	public AABB bounds() {
		AABB b = boxes.get(0);
		for (AABB o : boxes) b = new AABB(Math.min(b.minX, o.minX), Math.min(b.minY, o.minY), Math.min(b.minZ, o.minZ), Math.max(b.maxX, o.maxX), Math.max(b.maxY, o.maxY), Math.max(b.maxZ, o.maxZ));
		return b;
	}
	public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
		BlockHitResult best = null;
		double bestT = 2;
		double[] o = {from.x, from.y, from.z}, d = {to.x - from.x, to.y - from.y, to.z - from.z};
		for (AABB box : boxes) {
			AABB b = box.move(pos);
			double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
			double tMin = 0, tMax = 1;
			int axis = 0;
			for (int i = 0; i < 3; i++) {
				if (d[i] == 0) { if (o[i] < lo[i] || o[i] > hi[i]) tMin = 3; continue; }
				double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
				if (Math.min(t1, t2) > tMin) { tMin = Math.min(t1, t2); axis = i; }
				tMax = Math.min(tMax, Math.max(t1, t2));
			}
			if (tMin <= tMax && tMin < bestT) { bestT = tMin; best = new BlockHitResult(from.add(to.subtract(from).scale(tMin)), FACES[axis][d[axis] > 0 ? 0 : 1], pos.immutable(), false); }
		}
		return best;
	}
}
