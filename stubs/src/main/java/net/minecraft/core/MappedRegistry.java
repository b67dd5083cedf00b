// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class MappedRegistry<T> implements Registry<T> {
	final Map<ResourceLocation, T> byLocation = new HashMap<>();
	final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
	public ResourceLocation getKey(T value) { return byValue.get(value); }
	public T get(ResourceLocation name) { return byLocation.get(name); }
	public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> m) { tags.putAll(m); }
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> key) { return tags.getOrDefault(key, List.of()); }
}
