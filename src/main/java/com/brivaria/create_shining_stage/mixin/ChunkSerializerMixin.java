/*
 * Runs LegacyBlockMigration.migrate on the chunk tag at the start of ChunkSerializer.read, so the
 * migration sees the stored data before any of it is parsed; the same tag object is then passed
 * on.
 */
package com.brivaria.create_shining_stage.mixin;

import com.brivaria.create_shining_stage.LegacyBlockMigration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.chunk.storage.ChunkSerializer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ChunkSerializer.class)
public abstract class ChunkSerializerMixin {
    @ModifyVariable(method = "read", at = @At("HEAD"), argsOnly = true)
    private static CompoundTag createBrivaRia$migrateLegacyBlocks(CompoundTag tag) {
        LegacyBlockMigration.migrate(tag);
        return tag;
    }
}
