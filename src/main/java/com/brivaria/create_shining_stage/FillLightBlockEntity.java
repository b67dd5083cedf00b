/*
 * Block entity for the fill light. It reuses the spotlight block entity but takes its beam
 * direction from the block's sixteen-step rotation and its range from fill-light settings. On a
 * server level it asks LegacyStageLightCleanup once to queue a relight of the area around its
 * position. A saved flag records that this was done, so reloading the world does not queue it
 * again.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FillLightBlockEntity extends SpotlightBlockEntity {

    /**
     * Set only on the server, and written only to non-client NBT, so it persists in saves but is
     * never sent to clients.
     */
    private boolean legacyEmissionMigrated;

    public FillLightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.FILL_LIGHT.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
    }

    @Override
    public int getRange() {
        // Client levels use the client-side setting, while server levels and a not-yet-set level
        // use the config value.
        return level != null && level.isClientSide()
                ? StageLightingSettings.clientFillLightRange()
                : Config.FILL_LIGHT_RANGE.get();
    }

    @Override
    public void tick() {
        super.tick();
        // Called from both tick and onLoad so the recheck is queued as soon as the level is a
        // ServerLevel. After that, the flag makes each later call return at once.
        migrateLegacyEmission();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        migrateLegacyEmission();
    }

    private void migrateLegacyEmission() {
        if (!(level instanceof ServerLevel serverLevel) || legacyEmissionMigrated) return;
        LegacyStageLightCleanup.recheckLegacyEmission(serverLevel, worldPosition);
        // The flag is set after the relight is queued, and setChanged makes sure the flag is saved
        // with the chunk.
        legacyEmissionMigrated = true;
        setChanged();
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        if (!clientPacket) {
            tag.putBoolean("LegacyEmissionMigrated", legacyEmissionMigrated);
        }
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        if (!clientPacket) {
            legacyEmissionMigrated = tag.getBoolean("LegacyEmissionMigrated");
        }
    }

    @Override
    protected Vec3 beamDirection() {
        return FillLightBlock.direction(getBlockState());
    }
}
