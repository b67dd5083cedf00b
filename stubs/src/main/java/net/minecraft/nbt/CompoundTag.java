// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();
	public byte getId() { return TAG_COMPOUND; }
	/**
	 * Wrong-typed values throw ClassCastException here; Minecraft returns the default.
	 */
	private <T> T get(String k, T d) { var v = tags.get(k); return v != null ? (T) v : d; }
	public Tag put(String k, Tag v) { return tags.put(k, v) instanceof Tag t ? t : null; }
	public boolean contains(String k) { return tags.containsKey(k); }
	public boolean contains(String k, int type) { return tags.get(k) instanceof Tag t && t.getId() == type; }
	public void putString(String k, String v) { tags.put(k, v); }
	public String getString(String k) { return get(k, ""); }
	public void putInt(String k, int v) { tags.put(k, v); }
	public int getInt(String k) { return get(k, 0); }
	public void putLong(String k, long v) { tags.put(k, v); }
	public long getLong(String k) { return get(k, 0L); }
	public void putBoolean(String k, boolean v) { tags.put(k, v); }
	public boolean getBoolean(String k) { return get(k, false); }
	public void putLongArray(String k, long[] v) { tags.put(k, v); }
	public long[] getLongArray(String k) { return get(k, new long[0]); }
	public CompoundTag getCompound(String k) { return get(k, new CompoundTag()); }
	/**
	 * Ignores type; Minecraft returns an empty list on mismatch.
	 */
	public ListTag getList(String k, int type) { return get(k, new ListTag()); }
}
