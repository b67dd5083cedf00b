// Stand-in for Minecraft.
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
	public byte getId() { return TAG_LIST; }
	public CompoundTag getCompound(int i) { return get(i) instanceof CompoundTag t ? t : new CompoundTag(); }
}
