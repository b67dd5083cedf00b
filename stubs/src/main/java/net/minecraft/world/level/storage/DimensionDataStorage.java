// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;
	private final HolderLookup.Provider registries;
	public DimensionDataStorage(Map<String, CompoundTag> files, HolderLookup.Provider registries) { this.files = files; this.registries = registries; }
	public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
		var data = cache.get(name);
		if (data == null && files.containsKey(name)) cache.put(name, data = factory.deserializer().apply(files.get(name), registries));
		return (T) data;
	}
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		T data = get(factory, name);
		if (data == null) cache.put(name, data = factory.constructor().get());
		return data;
	}
	/**
	 * Data stays dirty after saving, while Minecraft clears the flag once it is written.
	 */
	public void save() { cache.forEach((name, data) -> { if (data.isDirty()) files.put(name, data.save(new CompoundTag(), registries)); }); }
}
