/*
 * Rewrites raw chunk NBT so block states saved under the legacy tripod pole ids become the current
 * pole block. migrate walks each section's block_states palette and passes every palette entry to
 * migrateState, which edits that compound in place. Only palette entries change, so the packed
 * per-block indices that point into the palette keep their meaning. Both methods return whether
 * any entry was rewritten.
 */
package com.brivaria.create_shining_stage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;

public final class LegacyBlockMigration {

    private static final String LEGACY_TRIPOD = "create_shining_stage:tripod";
    private static final String LEGACY_POLE = "create_shining_stage:tripod_pole";
    private static final String POLE = "create_shining_stage:pole";

    private LegacyBlockMigration() {
    }

    public static boolean migrate(CompoundTag chunkData) {
        // Chunk data without a sections list gives false. Sections without a block_states
        // compound, or block_states without a palette list, are skipped.
        if (!chunkData.contains("sections", Tag.TAG_LIST)) return false;

        boolean changed = false;
        ListTag sections = chunkData.getList("sections", Tag.TAG_COMPOUND);
        for (int section = 0; section < sections.size(); section++) {
            CompoundTag sectionData = sections.getCompound(section);
            if (!sectionData.contains("block_states", Tag.TAG_COMPOUND)) continue;
            CompoundTag blockStates = sectionData.getCompound("block_states");
            if (!blockStates.contains("palette", Tag.TAG_LIST)) continue;
            ListTag palette = blockStates.getList("palette", Tag.TAG_COMPOUND);
            for (int index = 0; index < palette.size(); index++) {
                // The non-short-circuit |= visits every entry even after one has already changed.
                changed |= migrateState(palette.getCompound(index));
            }
        }
        return changed;
    }

    public static boolean migrateState(CompoundTag state) {
        String id = state.getString("Name");
        // && binds tighter than ||, so a tripod_pole id always matches. A tripod id matches only
        // when its part property is "pole", and any other tripod part is left unchanged.
        boolean pole = LEGACY_POLE.equals(id)
                || LEGACY_TRIPOD.equals(id)
                && state.contains("Properties", Tag.TAG_COMPOUND)
                && "pole".equals(state.getCompound("Properties").getString("part"));
        if (!pole) return false;

        state.putString("Name", POLE);
        // The whole Properties compound is replaced, so old keys such as part are dropped. The new
        // state is connected only up and down, with values written as strings as palette entries
        // store them.
        CompoundTag properties = new CompoundTag();
        properties.putString("north", "false");
        properties.putString("south", "false");
        properties.putString("east", "false");
        properties.putString("west", "false");
        properties.putString("up", "true");
        properties.putString("down", "true");
        state.put("Properties", properties);
        return true;
    }
}
