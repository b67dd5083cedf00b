// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory implements net.minecraft.world.Container {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final Player player;
	public Inventory(Player p) { player = p; }
	public boolean add(ItemStack s) {
		// Fills only empty slots, never merging into matching stacks as Minecraft does.
		for (int i = 0; i < 36 && !s.isEmpty(); i++) if (items.get(i).isEmpty()) { items.set(i, s.copy()); s.setCount(0); }
		return s.isEmpty();
	}
	public int getContainerSize() { return 36; }
	public ItemStack getItem(int i) { return items.get(i); }
	public void setItem(int i, ItemStack s) { items.set(i, s); }
	public void setChanged() {}
}
