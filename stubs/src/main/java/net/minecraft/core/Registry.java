// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Registry<T> {
	ResourceLocation getKey(T value);
	T get(ResourceLocation name);
	static <V, T extends V> T register(Registry<V> r, ResourceLocation name, T value) { ((MappedRegistry<V>) r).byLocation.put(name, value); ((MappedRegistry<V>) r).byValue.put(value, name); return value; }
}
