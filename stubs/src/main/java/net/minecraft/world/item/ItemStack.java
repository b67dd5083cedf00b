// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	/**
	 * Only the count decides; Minecraft also treats air as empty.
	 */
	public boolean isEmpty() { return count <= 0; }
	public int getCount() { return count; }
	public void setCount(int n) { count = n; }
	public void shrink(int n) { count -= n; }
	public int getMaxStackSize() { return getItem().maxStackSize; }
	public boolean is(Item i) { return getItem() == i; }
	public boolean is(net.minecraft.tags.TagKey<Item> tag) { for (var h : BuiltInRegistries.ITEM.getTagOrEmpty(tag)) if (h.value() == getItem()) return true; return false; }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T set(DataComponentType<? super T> type, T value) { return (T) components.put(type, value); }
	public ItemStack copy() { return copyWithCount(count); }
	/**
	 * Copies even empty stacks; Minecraft returns EMPTY for those.
	 */
	public ItemStack copyWithCount(int n) { var s = new ItemStack(item, n); s.components.putAll(components); return s; }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	/**
	 * Writes only id and count, dropping components, which Minecraft also saves.
	 */
	public Tag save(HolderLookup.Provider r) { var t = new CompoundTag(); t.putString("id", BuiltInRegistries.ITEM.getKey(item).toString()); t.putInt("count", count); return t; }
	public static Optional<ItemStack> parse(HolderLookup.Provider r, Tag tag) { var t = (CompoundTag) tag; return Optional.ofNullable(BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(t.getString("id")))).map(i -> new ItemStack(i, t.getInt("count"))); }
}
