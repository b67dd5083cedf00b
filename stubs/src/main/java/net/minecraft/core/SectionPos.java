// Stand-in for Minecraft.
package net.minecraft.core;
public class SectionPos extends Vec3i {
	SectionPos(int x, int y, int z) { super(x, y, z); }
	public static SectionPos of(long packed) { return new SectionPos(x(packed), y(packed), z(packed)); }
	public static long asLong(int x, int y, int z) { return (x & 0x3FFFFFL) << 42 | y & 0xFFFFFL | (z & 0x3FFFFFL) << 20; }
	public long asLong() { return asLong(x, y, z); }
	public static int x(long packed) { return (int) (packed >> 42); }
	public static int y(long packed) { return (int) (packed << 44 >> 44); }
	public static int z(long packed) { return (int) (packed << 22 >> 42); }
	public int x() { return x; }
	public int y() { return y; }
	public int z() { return z; }
	public static long blockToSection(long packedBlock) { return asLong(BlockPos.getX(packedBlock) >> 4, BlockPos.getY(packedBlock) >> 4, BlockPos.getZ(packedBlock) >> 4); }
	public static long offset(long packed, int dx, int dy, int dz) { return asLong(x(packed) + dx, y(packed) + dy, z(packed) + dz); }
}
