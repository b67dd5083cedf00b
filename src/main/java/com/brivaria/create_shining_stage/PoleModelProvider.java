/*
 * Generates the pole's 64 combined block models, its blockstate and its item model during data
 * generation. run reads a center part and six direction parts from existing resources. Then, for
 * every six-bit connection mask, it merges the selected parts' elements into one model, writes
 * that model and points the matching blockstate variant at it. All writes are joined into one
 * returned future.
 */
package com.brivaria.create_shining_stage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class PoleModelProvider implements DataProvider {
    private static final String MOD_ID = "create_shining_stage";
    /**
     * The index of each direction here is its bit in the connection mask, so north is bit 0 and
     * down is bit 5.
     */
    private static final List<String> DIRECTIONS = List.of("north", "south", "east", "west", "up", "down");
    /**
     * Maps each direction to the suffix of its part model, so north reads pole/pole_front.
     */
    private static final Map<String, String> PART_FILES = Map.of(
            "north", "front",
            "south", "back",
            "west", "right",
            "east", "left",
            "up", "up",
            "down", "down"
    );

    private final PackOutput output;
    private final ExistingFileHelper existingFileHelper;

    public PoleModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.existingFileHelper = existingFileHelper;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        try {
            // Slot 0 holds the center part, and slot i + 1 holds the part for DIRECTIONS index i,
            // which is bit i of the mask.
            JsonObject[] parts = new JsonObject[7];
            parts[0] = read("pole/pole_mid");
            for (int i = 0; i < DIRECTIONS.size(); i++) {
                parts[i + 1] = read("pole/pole_" + PART_FILES.get(DIRECTIONS.get(i)));
            }

            JsonObject blockstate = new JsonObject();
            JsonObject variants = new JsonObject();
            blockstate.add("variants", variants);
            List<CompletableFuture<?>> writes = new ArrayList<>();

            for (int mask = 0; mask < 64; mask++) {
                List<String> active = new ArrayList<>();
                StringBuilder variant = new StringBuilder();
                // For mask 5 (bits 0 and 2) this builds
                // north=true,south=false,east=true,west=false,up=false,down=false and collects
                // north and east as active.
                for (int i = 0; i < DIRECTIONS.size(); i++) {
                    String direction = DIRECTIONS.get(i);
                    if (!variant.isEmpty())
                        variant.append(',');
                    variant.append(direction).append('=').append((mask & (1 << i)) != 0);
                    if ((mask & (1 << i)) != 0)
                        active.add(direction);
                }

                boolean straight = isStraightPair(mask);
                // For mask 5 the name is combined_north_east, and mask 0 gives combined_center.
                String modelName = "combined" + (active.isEmpty() ? "_center" : "_" + String.join("_", active));
                // Copying the center part keeps its other top-level fields, while its element list
                // is replaced below.
                JsonObject model = parts[0].deepCopy();
                JsonArray elements = new JsonArray();
                // For a straight run (north-south, east-west or up-down only) the center elements
                // are left out. Every other mask, including 0, keeps them.
                if (!straight)
                    elements.addAll(parts[0].getAsJsonArray("elements"));
                for (int i = 0; i < DIRECTIONS.size(); i++) {
                    if ((mask & (1 << i)) != 0)
                        elements.addAll(parts[i + 1].getAsJsonArray("elements"));
                }
                model.add("elements", elements);

                Path modelPath = output.getOutputFolder()
                        .resolve("assets/" + MOD_ID + "/models/block/pole/" + modelName + ".json");
                // The future is kept so that run completes only after every file is written: 64
                // models plus the blockstate and the item model.
                writes.add(DataProvider.saveStable(cache, model, modelPath));

                JsonObject modelRef = new JsonObject();
                modelRef.addProperty("model", MOD_ID + ":block/pole/" + modelName);
                variants.add(variant.toString(), modelRef);
            }

            JsonObject item = new JsonObject();
            item.addProperty("parent", MOD_ID + ":block/tripod/tripod_pole");
            writes.add(DataProvider.saveStable(cache, blockstate, output.getOutputFolder()
                    .resolve("assets/" + MOD_ID + "/blockstates/pole.json")));
            writes.add(DataProvider.saveStable(cache, item, output.getOutputFolder()
                    .resolve("assets/" + MOD_ID + "/models/item/pole.json")));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        } catch (IOException exception) {
            // A missing or unreadable part is reported as a failed future instead of an exception
            // thrown from run.
            return CompletableFuture.failedFuture(exception);
        }
    }

    private JsonObject read(String path) throws IOException {
        var location = ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
        // The lookup adds the models/block prefix and the .json suffix in client resources, so
        // pole/pole_mid means assets/create_shining_stage/models/block/pole/pole_mid.json.
        try (var stream = new InputStreamReader(
                existingFileHelper.getResource(location, PackType.CLIENT_RESOURCES,
                        ".json", "models/block").open(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(stream).getAsJsonObject();
        }
    }

    private static boolean isStraightPair(int mask) {
        // Only these three masks count as straight: bits 0 and 1 (north and south), bits 2 and 3
        // (east and west), and bits 4 and 5 (up and down).
        return mask == 0b000011 || mask == 0b001100 || mask == 0b110000;
    }

    @Override public String getName() { return "Pole combined models"; }
}
