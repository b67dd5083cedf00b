// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
public class DataLayer {
	protected byte[] data;
	public DataLayer(byte[] data) { this.data = data; }
	private static int index(int x, int y, int z) { return y << 8 | z << 4 | x; }
	public int get(int x, int y, int z) { return data == null ? 0 : data[index(x, y, z) >> 1] >> 4 * (index(x, y, z) & 1) & 15; }
	public void set(int x, int y, int z, int value) {
		if (data == null) data = new byte[2048];
		int i = index(x, y, z), shift = 4 * (i & 1);
		data[i >> 1] = (byte) (data[i >> 1] & ~(15 << shift) | (value & 15) << shift);
	}
	public DataLayer copy() { return new DataLayer(data.clone()); }
	public boolean isEmpty() { return data == null; }
}
