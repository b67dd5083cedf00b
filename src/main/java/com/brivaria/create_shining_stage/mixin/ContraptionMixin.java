/*
 * Makes Create's Contraption implement SpotlightBeams by reading the blocks it carries through the
 * shadowed getBlocks map. Both interface methods run the same scan. Spotlights become beams with
 * their facing and a stored range, and fill lights become beams with their facing and range zero.
 * Nothing is cached, so each call rebuilds the list from the current block map.
 */
package com.brivaria.create_shining_stage.mixin;

import com.brivaria.create_shining_stage.FillLightBlock;
import com.brivaria.create_shining_stage.SpotlightBeams;
import com.brivaria.create_shining_stage.SpotlightBlock;
import com.simibubi.create.content.contraptions.Contraption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Contraption.class)
public abstract class ContraptionMixin implements SpotlightBeams {
    @Shadow public abstract Map<BlockPos, StructureBlockInfo> getBlocks();
    @Override public List<Beam> createBrivaRia$spotlightBeams() { return createBrivaRia$beams(true); }
    @Override public List<Beam> createBrivaRia$fillLightBeams() { return createBrivaRia$beams(false); }

    @Unique private List<Beam> createBrivaRia$beams(boolean spotlights) {
        List<Beam> beams = new ArrayList<>();
        for (StructureBlockInfo info : getBlocks().values()) {
            CompoundTag nbt = info.nbt();
            if (spotlights && info.state().getBlock() instanceof SpotlightBlock) {
                // Range is the saved ScrollValue, or 16 when the block has no NBT or the key is
                // missing; a spotlight saved with ScrollValue 24 gives range 24.
                int range = nbt != null && nbt.contains("ScrollValue") ? nbt.getInt("ScrollValue") : 16;
                beams.add(new Beam(info.pos(), SpotlightBlock.direction(info.state()), range));
            } else if (!spotlights && info.state().getBlock() instanceof FillLightBlock)
                beams.add(new Beam(info.pos(), FillLightBlock.direction(info.state()), 0));
        }
        return beams;
    }
}
