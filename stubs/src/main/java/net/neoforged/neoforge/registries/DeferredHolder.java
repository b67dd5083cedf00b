// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private ResourceKey<? extends Registry<R>> key;
	private ResourceLocation id;
	private Supplier<? extends T> sup;
	private T value;
	DeferredHolder(ResourceKey<? extends Registry<R>> k, ResourceLocation name, Supplier<? extends T> s) { key = k; id = name; sup = s; }
	/**
	 * The first get() registers the value itself; NeoForge only looks it up.
	 */
	public T get() { if (value == null) Registry.register((Registry<R>) BuiltInRegistries.REGISTRY.get(key.location()), id, value = sup.get()); return value; }
}
