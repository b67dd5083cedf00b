/*
 * Holds the dimension and position of the microphone a speaker is bound to. It saves them as a
 * BoundMic compound with a dimension id and a packed block position. When loaded on the server it
 * adds itself to SoundRelayHandler.SPEAKERS.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SpeakerBlockEntity extends SmartBlockEntity {
    @Nullable GlobalPos boundMic;

    public SpeakerBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntityTypes.SPEAKER.get(), pos, state); }
    @Override public void addBehaviours(List<BlockEntityBehaviour> b) {}

    @Override public void onLoad() {
        super.onLoad();
        // Only server instances join the shared speaker collection.
        if (!level.isClientSide) SoundRelayHandler.SPEAKERS.add(this);
    }

    @Override protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // An unbound speaker writes no BoundMic key, which readBoundMic reads back as null.
        if (boundMic == null) return;
        CompoundTag mic = new CompoundTag();
        mic.putString("Dimension", boundMic.dimension().location().toString());
        mic.putLong("Pos", boundMic.pos().asLong());
        tag.put("BoundMic", mic);
    }

    @Override protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        boundMic = readBoundMic(tag);
    }

    // Also reads the NBT a speaker carries while riding a contraption
    @Nullable static GlobalPos readBoundMic(@Nullable CompoundTag tag) {
        // Accepts a null tag and returns null when no binding is stored, so each read replaces the
        // previous binding, clearing it if absent.
        if (tag == null || !tag.contains("BoundMic")) return null;
        CompoundTag mic = tag.getCompound("BoundMic");
        return GlobalPos.of(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(mic.getString("Dimension"))), BlockPos.of(mic.getLong("Pos")));
    }
}
