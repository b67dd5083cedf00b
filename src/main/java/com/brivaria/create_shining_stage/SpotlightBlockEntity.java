/*
 * Holds a spotlight's scrollable beam range and the set of light blocks older versions placed at
 * beam ends. Those positions persist in server saves only. removePlacedLights deletes the ones in
 * loaded chunks, and handOffLegacyLights passes the rest to LegacyStageLightCleanup.
 * removePlacedLightsLater runs both, in that order, as a later server task.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;

public class SpotlightBlockEntity extends SmartBlockEntity {
    /**
     * Only a light block of level 15 counts as a placed light; any other state at a stored
     * position is left alone.
     */
    private static final BlockState LEGACY_LIGHT = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 15);

    // Light blocks that old versions placed at beam ends
    private final Set<BlockPos> placedLights = new HashSet<>();
    private ScrollValueBehaviour range;

    public SpotlightBlockEntity(BlockPos pos, BlockState state) { this(ModBlockEntityTypes.SPOTLIGHT.get(), pos, state); }
    /**
     * Lets other block entity types reuse this class.
     */
    public SpotlightBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    @Override public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // Range from 1 to 32 blocks, default 16, which the renderer reads as the beam length.
        range = new ScrollValueBehaviour(Component.literal("Range"), this, new CenteredSideValueBoxTransform()).between(1, 32);
        range.setValue(16);
        behaviours.add(range);
    }

    public int getRange() { return range.getValue(); }
    protected Vec3 beamDirection() { return SpotlightBlock.direction(getBlockState()); }
    // Declared here for ClientSpotlightBlockEntityMixin
    @Override public void tick() { super.tick(); }

    @Override public void onLoad() {
        super.onLoad();
        SableCompat.trackExternalLights(level, worldPosition, placedLights);
    }

    public void removePlacedLights() {
        // A position in an unloaded chunk stays in the set, since getChunkNow never loads it. A
        // loaded one is dropped from the set even if its light block is already gone. setChanged
        // runs only when something was removed.
        if (level != null && placedLights.removeIf(pos -> {
            // Shifting right by 4 floors to the chunk coordinate, so x -17 gives chunk -2.
            LevelChunk chunk = level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
            if (chunk == null) return false;
            if (chunk.getBlockState(pos).equals(LEGACY_LIGHT)) level.removeBlock(pos, false);
            return true;
        })) setChanged();
    }

    public void handOffLegacyLights() {
        if (!(level instanceof ServerLevel serverLevel) || placedLights.isEmpty()) return;
        LegacyStageLightCleanup.accept(serverLevel, placedLights);
        placedLights.clear();
        setChanged();
    }

    public void removePlacedLightsLater() {
        if (level instanceof ServerLevel serverLevel) serverLevel.getServer().execute(() -> {
            removePlacedLights();
            handOffLegacyLights();
        });
    }

    @Override protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // Client packets leave the list out, and an empty set writes no key.
        if (!clientPacket && !placedLights.isEmpty()) tag.putLongArray("PlacedLights", placedLights.stream().mapToLong(BlockPos::asLong).toArray());
    }

    @Override protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        if (clientPacket) return;
        // Clearing first drops positions that are no longer saved; a missing key reads as an empty
        // array.
        placedLights.clear();
        for (long packed : tag.getLongArray("PlacedLights")) placedLights.add(BlockPos.of(packed));
    }
}
