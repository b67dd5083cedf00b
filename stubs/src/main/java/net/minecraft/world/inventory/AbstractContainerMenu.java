// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> type, int id) {}
	protected Slot addSlot(Slot s) { slots.add(s); return s; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected boolean moveItemStackTo(ItemStack s, int start, int end, boolean reverse) {
		int count = s.getCount();
		for (int pass = 0; pass < 2; pass++) for (int n = start; n < end && !s.isEmpty(); n++) {
			Slot slot = slots.get(reverse ? start + end - 1 - n : n);
			var in = slot.getItem();
			// Only the item's max stack size caps a slot here; Minecraft also uses the slot's
			// limit.
			int k = Math.min(s.getCount(), pass == 0 ? ItemStack.isSameItemSameComponents(in, s) ? s.getMaxStackSize() - in.getCount() : 0 : in.isEmpty() && slot.mayPlace(s) ? s.getMaxStackSize() : 0);
			if (k > 0) { slot.set(s.copyWithCount(in.getCount() + k)); s.shrink(k); }
		}
		return s.getCount() < count;
	}
}
