/*
 * Registers the bound microphone item component: a dimension plus block position that is saved
 * with the item and synced to clients. SpeakerItem sets it and SpeakerBlock copies it into the
 * placed speaker.
 */
package com.brivaria.create_shining_stage;

import java.util.function.Supplier;

import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "create_shining_stage");

    public static final Supplier<DataComponentType<GlobalPos>> BOUND_MIC = DATA_COMPONENTS.register("bound_mic",
            () -> DataComponentType.<GlobalPos>builder().persistent(GlobalPos.CODEC).networkSynchronized(GlobalPos.STREAM_CODEC).build());
}
