// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.core.*;
public class ChunkPos {
	public final int x, z;
	public ChunkPos(int x, int z) { this.x = x; this.z = z; }
	public ChunkPos(BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
	public static long asLong(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
	public long toLong() { return asLong(x, z); }
	public static int getX(long packed) { return (int) (packed & 0xFFFFFFFFL); }
	public static int getZ(long packed) { return (int) (packed >>> 32 & 0xFFFFFFFFL); }
	public int getMinBlockX() { return x << 4; }
	public int getMinBlockZ() { return z << 4; }
	@Override public boolean equals(Object o) { return o instanceof ChunkPos c && c.x == x && c.z == z; }
	@Override public int hashCode() { return Long.hashCode(toLong()); }
}
