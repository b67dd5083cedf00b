/*
 * Routes every getEmission result through ClientStageLighting.emission along with the engine and
 * packed position; the light engine then uses whatever that call returns.
 */
package com.brivaria.create_shining_stage.mixin;

import com.brivaria.create_shining_stage.ClientStageLighting;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.lighting.BlockLightEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(BlockLightEngine.class)
public abstract class ClientBlockLightEngineMixin {
    @ModifyReturnValue(method = "getEmission", at = @At("RETURN"))
    private int createBrivaRia$emission(int original, long packedPos, BlockState state) {
        // The cast goes through Object because this class is unrelated to BlockLightEngine when
        // compiled.
        return ClientStageLighting.emission((BlockLightEngine) (Object) this, packedPos, original);
    }
}
