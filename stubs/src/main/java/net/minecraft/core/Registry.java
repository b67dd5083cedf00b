// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Registry<T> {
	ResourceLocation getKey(T value);
	T get(ResourceLocation name);
	/**
	 * Overwrites duplicates silently; Minecraft throws on a duplicate key.
	 */
	static <V, T extends V> T register(Registry<V> r, ResourceLocation name, T value) { var m = (MappedRegistry<V>) r; m.byLocation.put(name, value); m.byValue.put(value, name); return value; }
}
