/*
 * Holds one saved LegacyLightCleanupQueue per server level, which accept and recheckLegacyEmission
 * feed. The Access built by access adapts a ServerLevel to the queue: loaded checks use
 * getChunkNow so no chunk is loaded, removal deletes only a block equal to LEGACY_LIGHT, and
 * rechecks go through SableCompat for positions inside build height. Chunk load and unload events
 * keep the queue's ready set current. Every 20 game ticks the level tick handler processes one
 * batch of at most four relight sections. Pending removals and relight sections are written to NBT
 * and read back, so they survive restarts.
 */
package com.brivaria.create_shining_stage;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.SectionPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/** Saved data that removes legacy light blocks and rechecks the light around them. */
public final class LegacyStageLightCleanup extends SavedData {

    private static final String DATA_NAME = "create_shining_stage_legacy_lights";
    /**
     * computeIfAbsent uses the constructor when the level has no saved file, and load when it
     * does.
     */
    private static final Factory<LegacyStageLightCleanup> FACTORY = new Factory<>(
            LegacyStageLightCleanup::new, LegacyStageLightCleanup::load);
    /**
     * Only a light block at level 15 counts as a legacy light, so lower levels are never removed.
     */
    private static final BlockState LEGACY_LIGHT = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 15);

    private final LegacyLightCleanupQueue queue = new LegacyLightCleanupQueue();

    private LegacyStageLightCleanup() {
    }

    private static LegacyStageLightCleanup load(CompoundTag tag, HolderLookup.Provider registries) {
        LegacyStageLightCleanup data = new LegacyStageLightCleanup();
        // Positions are stored as BlockPos.asLong values. Restoring each one also reschedules its
        // relight footprint.
        for (long packed : tag.getLongArray("Positions")) data.queue.restoreRemoval(cell(BlockPos.of(packed)));
        ListTag sections = tag.getList("RelightSections", CompoundTag.TAG_COMPOUND);
        for (int i = 0; i < sections.size(); i++) {
            CompoundTag entry = sections.getCompound(i);
            // Each section entry holds a SectionPos.asLong key and the BlockPos.asLong origins
            // that affect it.
            SectionPos section = SectionPos.of(entry.getLong("Section"));
            for (long packed : entry.getLongArray("Origins")) {
                data.queue.restoreRelight(new LegacyLightCleanupQueue.Section(
                        section.x(), section.y(), section.z()), cell(BlockPos.of(packed)));
            }
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putLongArray("Positions", queue.removalPositions().stream()
                .mapToLong(cell -> pos(cell).asLong()).toArray());
        ListTag sections = new ListTag();
        queue.relightJobs().forEach((section, origins) -> {
            CompoundTag entry = new CompoundTag();
            entry.putLong("Section", SectionPos.asLong(section.x(), section.y(), section.z()));
            entry.putLongArray("Origins", origins.stream().mapToLong(cell -> pos(cell).asLong()).toArray());
            sections.add(entry);
        });
        tag.put("RelightSections", sections);
        return tag;
    }

    static void accept(ServerLevel level, Set<BlockPos> positions) {
        if (positions.isEmpty()) return;
        // Creates the saved data on first use. The event handlers use get instead, so only levels
        // that have received work ever get the data.
        LegacyStageLightCleanup data = level.getDataStorage().computeIfAbsent(FACTORY, DATA_NAME);
        LegacyLightCleanupQueue.Access access = access(level);
        for (BlockPos pos : positions) {
            // The data is marked dirty only when the queue actually gained something.
            if (data.queue.add(cell(pos), access)) data.setDirty();
        }
    }

    static void recheckLegacyEmission(ServerLevel level, BlockPos pos) {
        LegacyStageLightCleanup data = level.getDataStorage().computeIfAbsent(FACTORY, DATA_NAME);
        // Queues a relight around the position without queuing any removal.
        if (data.queue.addRelight(cell(pos), access(level))) data.setDirty();
    }

    private static boolean removeLoadedLight(ServerLevel level, BlockPos pos) {
        // Returns false for an unloaded chunk without loading it, so the queue keeps the cell and
        // tries again later.
        LevelChunk chunk = level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        if (chunk == null) return false;
        BlockState state = chunk.getBlockState(pos);
        // Any state other than the legacy light counts as done, so the cell is dropped. Otherwise
        // the result is whatever removeBlock returns.
        return !state.equals(LEGACY_LIGHT) || level.removeBlock(pos, false);
    }

    private static LegacyLightCleanupQueue.Access access(ServerLevel level) {
        return new LegacyLightCleanupQueue.Access() {
            @Override
            public boolean loaded(long chunk) {
                // ChunkPos.getX and getZ decode the same key layout that chunkKey produces.
                return level.getChunkSource().getChunkNow(ChunkPos.getX(chunk), ChunkPos.getZ(chunk)) != null;
            }

            @Override
            public boolean removeRecorded(LegacyLightCleanupQueue.Cell cell) {
                return removeLoadedLight(level, pos(cell));
            }

            @Override
            public void recheck(LegacyLightCleanupQueue.Cell cell) {
                BlockPos pos = pos(cell);
                // The relight footprint can extend above or below the world, so positions outside
                // build height are skipped.
                if (!level.isOutsideBuildHeight(pos)) SableCompat.checkBlockLight(level, pos);
            }
        };
    }

    private static LegacyLightCleanupQueue.Cell cell(BlockPos pos) {
        return new LegacyLightCleanupQueue.Cell(pos.getX(), pos.getY(), pos.getZ());
    }

    private static BlockPos pos(LegacyLightCleanupQueue.Cell cell) {
        return new BlockPos(cell.x(), cell.y(), cell.z());
    }

    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Uses get, so loading a chunk never creates saved data. Levels without data are ignored.
        LegacyStageLightCleanup data = level.getDataStorage().get(FACTORY, DATA_NAME);
        if (data != null) data.queue.chunkLoaded(event.getChunk().getPos().toLong());
    }

    public static void onChunkUnload(ChunkEvent.Unload event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        LegacyStageLightCleanup data = level.getDataStorage().get(FACTORY, DATA_NAME);
        if (data != null) data.queue.chunkUnloaded(event.getChunk().getPos().toLong());
    }

    public static void onLevelTick(LevelTickEvent.Post event) {
        // Runs only on server levels, once every 20 game ticks.
        if (!(event.getLevel() instanceof ServerLevel level) || level.getGameTime() % 20 != 0) return;
        LegacyStageLightCleanup data = level.getDataStorage().get(FACTORY, DATA_NAME);
        // isEmpty short-circuits before an Access is built. setDirty runs only when process
        // reports a change.
        if (data != null && !data.queue.isEmpty() && data.queue.process(access(level), 4)) data.setDirty();
    }
}
