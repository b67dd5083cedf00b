/*
 * Routes the client's block-light reads and updates through ClientStageLighting so stage lights
 * can change what the renderer sees. Both read hooks take the vanilla result first: per-position
 * brightness and per-section data layers are then handed to ClientStageLighting, which returns the
 * value that is used. Block checks and turning off light for a chunk are reported to it after
 * vanilla has finished. Every hook first checks that the engine is a BlockLightEngine, so sky
 * light is never changed.
 */
package com.brivaria.create_shining_stage.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.brivaria.create_shining_stage.ClientStageLighting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.DataLayer;
import net.minecraft.world.level.chunk.LightChunkGetter;
import net.minecraft.world.level.lighting.BlockLightEngine;
import net.minecraft.world.level.lighting.LightEngine;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Block-light engine hooks for the client stage lighting.
 */
@Mixin(LightEngine.class)
public abstract class ClientLightEngineMixin {
    /**
     * The engine's own chunk source, passed to each ClientStageLighting call so it can reach the
     * chunks this engine serves.
     */
    @Shadow @Final
    protected LightChunkGetter chunkSource;

    @ModifyReturnValue(method = "getLightValue(Lnet/minecraft/core/BlockPos;)I", at = @At("RETURN"))
    private int createBrivaRia$brightness(int original, BlockPos pos) {
        // LightEngine is shared by the sky and block engines; the cast through Object is needed
        // because the mixin class is not a BlockLightEngine to the compiler.
        if ((Object) this instanceof BlockLightEngine) {
            return ClientStageLighting.brightness(chunkSource, pos, original);
        }
        return original;
    }

    /**
     * Whole-section reads are routed the same way as single-position reads, with the vanilla layer
     * handed over to keep or replace.
     */
    @ModifyReturnValue(method = "getDataLayerData(Lnet/minecraft/core/SectionPos;)Lnet/minecraft/world/level/chunk/DataLayer;", at = @At("RETURN"))
    private DataLayer createBrivaRia$layer(DataLayer original, SectionPos pos) {
        if ((Object) this instanceof BlockLightEngine) {
            return ClientStageLighting.layer(chunkSource, pos, original);
        }
        return original;
    }

    /**
     * Runs at TAIL, after vanilla has handled the changed position.
     */
    @Inject(method = "checkBlock(Lnet/minecraft/core/BlockPos;)V", at = @At("TAIL"))
    private void createBrivaRia$geometryChanged(BlockPos pos, CallbackInfo ci) {
        if ((Object) this instanceof BlockLightEngine) {
            ClientStageLighting.checkBlock(chunkSource, pos);
        }
    }

    @Inject(method = "setLightEnabled(Lnet/minecraft/world/level/ChunkPos;Z)V", at = @At("TAIL"))
    private void createBrivaRia$chunkUnloaded(ChunkPos pos, boolean enabled, CallbackInfo ci) {
        // Only the disabling call is forwarded; re-enabling light for a chunk is ignored here.
        if (!enabled && (Object) this instanceof BlockLightEngine) {
            ClientStageLighting.lightDisabled(chunkSource, pos);
        }
    }
}
