// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
	final int maxStackSize;
	public Item(Properties p) { maxStackSize = p.maxStackSize; }
	public static class Properties {
		int maxStackSize = 64;
		public Properties stacksTo(int n) { maxStackSize = n; return this; }
	}
}
