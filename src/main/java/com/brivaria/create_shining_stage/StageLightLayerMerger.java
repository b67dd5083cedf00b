/*
 * Combines a section's world light layer with its stage light layer and caches the result by
 * section key until invalidate, retain or clear drops it.
 */
package com.brivaria.create_shining_stage;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.level.chunk.DataLayer;

import org.jetbrains.annotations.Nullable;

// Per section the brighter of world and stage light, kept while the same two layers come in
final class StageLightLayerMerger {
    private final Map<Long, Merged> cache = new ConcurrentHashMap<>();

    @Nullable DataLayer merge(long section, @Nullable DataLayer original, @Nullable DataLayer stage) {
        // A null or empty stage layer returns original uncopied and uncached.
        if (stage == null || stage.isEmpty()) return original;
        if (original == null) return stage;
        Merged cached = cache.get(section);
        // Matched by reference, so a cached layer is reused only for the same two layer objects.
        if (cached != null && cached.original == original && cached.stage == stage) return cached.layer;
        // Copied so the world layer stays unchanged; world 7 with stage 12 gives 12, and world 9
        // with stage 4 gives 9.
        DataLayer layer = original.copy();
        for (int y = 0; y < 16; y++) for (int z = 0; z < 16; z++) for (int x = 0; x < 16; x++) {
            int light = stage.get(x, y, z);
            if (light > layer.get(x, y, z)) layer.set(x, y, z, light);
        }
        cache.put(section, new Merged(original, stage, layer));
        return layer;
    }

    void invalidate(long section) { cache.remove(section); }
    void retain(Set<Long> sections) { cache.keySet().retainAll(sections); }
    void clear() { cache.clear(); }

    private record Merged(DataLayer original, DataLayer stage, DataLayer layer) {}
}
