// Stand-in for Minecraft.
package net.minecraft.world;
import java.util.*;
import net.minecraft.world.item.*;
public class SimpleContainer implements Container {
	private final List<ItemStack> items;
	public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int i) { return items.get(i); }
	public void setItem(int i, ItemStack s) { items.set(i, s); setChanged(); }
	public void setChanged() {}
	public boolean isEmpty() { return items.stream().allMatch(ItemStack::isEmpty); }
	/**
	 * Returns n items even beyond the slot's count; Minecraft caps it.
	 */
	public ItemStack removeItem(int i, int n) { ItemStack s = getItem(i), r = s.copyWithCount(n); s.shrink(r.getCount()); setChanged(); return r; }
}
