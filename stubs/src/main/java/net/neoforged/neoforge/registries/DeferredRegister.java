// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredRegister<T> {
	private ResourceKey<? extends Registry<T>> registryKey;
	private String namespace;
	private List<DeferredHolder<T, ?>> entries = new ArrayList<>();
	protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String ns) { registryKey = key; namespace = ns; }
	public static <R> DeferredRegister<R> create(ResourceKey<? extends Registry<R>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
	public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> sup) {
		var holder = new DeferredHolder<T, I>(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name), sup);
		entries.add(holder);
		return holder;
	}
	/**
	 * Every entry registers on any RegisterEvent, without NeoForge's check of the event's registry
	 * key.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::get)); }
}
