/*
 * Hooks the Spotlight tick so that every tick hands that block entity to
 * ClientStageLighting.register, which is how the lighting learns which spotlights exist.
 */
package com.brivaria.create_shining_stage.mixin;

import com.brivaria.create_shining_stage.ClientStageLighting;
import com.brivaria.create_shining_stage.SpotlightBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Registers each ticking Spotlight with the client stage lighting. */
@Mixin(SpotlightBlockEntity.class)
public abstract class ClientSpotlightBlockEntityMixin {
    /**
     * At HEAD, registration happens before the tick body runs, and again on every tick, so
     * register receives the same entity repeatedly.
     */
    @Inject(method = "tick()V", at = @At("HEAD"))
    private void createBrivaRia$registerLight(CallbackInfo ci) {
        ClientStageLighting.register((SpotlightBlockEntity) (Object) this);
    }
}
