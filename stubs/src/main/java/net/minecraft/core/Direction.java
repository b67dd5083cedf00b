// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final Vec3i normal;
	Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }
	public Vec3i getNormal() { return normal; }
	public int getStepX() { return normal.getX(); }
	public int getStepY() { return normal.getY(); }
	public int getStepZ() { return normal.getZ(); }
	public String getName() { return name().toLowerCase(Locale.ROOT); }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public static Direction getNearest(double x, double y, double z) {
		var best = NORTH;
		for (var d : values()) if (d.getStepX() * x + d.getStepY() * y + d.getStepZ() * z > best.getStepX() * x + best.getStepY() * y + best.getStepZ() * z) best = d;
		return best;
	}
	public static Direction fromYRot(double yRot) { return new Direction[] {SOUTH, WEST, NORTH, EAST}[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)]; }
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;
		public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
	}
}
