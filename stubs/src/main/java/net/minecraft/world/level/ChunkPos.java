// Stand-in for Minecraft.
package net.minecraft.world.level;
public class ChunkPos {
	public final int x, z;
	public ChunkPos(int x, int z) { this.x = x; this.z = z; }
	public ChunkPos(net.minecraft.core.BlockPos pos) { this(pos.getX() >> 4, pos.getZ() >> 4); }
	public static long asLong(int x, int z) { return x & 0xFFFFFFFFL | (long) z << 32; }
	public long toLong() { return asLong(x, z); }
	public static int getX(long packed) { return (int) packed; }
	public static int getZ(long packed) { return (int) (packed >>> 32); }
	public int getMinBlockX() { return x << 4; }
	public int getMinBlockZ() { return z << 4; }
}
