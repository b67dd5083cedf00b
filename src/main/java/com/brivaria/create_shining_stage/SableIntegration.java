/*
 * Sable-backed versions of SableCompat's calls. Positions inside a sub-level are moved to world
 * space with its logical pose, and block light checks use the plot's light engine when the
 * position has a plot. When a block in the plot grid owns lights outside it, a shared observer is
 * added to the level's sub-level container. On sub-level removal it asks every
 * SpotlightBlockEntity in the plot's loaded chunks to remove its placed lights later.
 * OBSERVED_LEVELS keeps a level from getting the observer more than once.
 */
package com.brivaria.create_shining_stage;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.api.sublevel.SubLevelContainer;
import dev.ryanhcode.sable.api.sublevel.SubLevelObserver;
import dev.ryanhcode.sable.companion.math.Pose3dc;
import dev.ryanhcode.sable.sublevel.SubLevel;
import dev.ryanhcode.sable.sublevel.plot.LevelPlot;
import dev.ryanhcode.sable.sublevel.plot.PlotChunkHolder;
import dev.ryanhcode.sable.sublevel.storage.SubLevelRemovalReason;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

final class SableIntegration {
    private static final SubLevelObserver LIGHT_CLEANUP = new SubLevelObserver() {
        @Override
        public void onSubLevelRemoved(SubLevel subLevel, SubLevelRemovalReason reason) {
            for (PlotChunkHolder holder : subLevel.getPlot().getLoadedChunks()) {
                LevelChunk chunk = holder.getChunk();
                // Loaded holders may hold no chunk; those are skipped.
                if (chunk == null) {
                    continue;
                }
                for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
                    if (blockEntity instanceof SpotlightBlockEntity spotlight) {
                        spotlight.removePlacedLightsLater();
                    }
                }
            }
        }
    };
    /**
     * Weak keys let an unloaded level be collected without being removed from this set.
     */
    private static final Set<Level> OBSERVED_LEVELS = Collections.newSetFromMap(new WeakHashMap<>());

    private SableIntegration() {
    }

    static double distanceSquared(Level level, Vec3 first, Vec3 second) {
        return Sable.HELPER.distanceSquaredWithSubLevels(level, first, second);
    }

    static Vec3 toWorldPosition(Level level, BlockPos owner, Vec3 position) {
        SubLevel containing = Sable.HELPER.getContaining(level, owner);
        Pose3dc pose = containing == null ? null : containing.logicalPose();
        // No containing sub-level, or no pose, means the position is already in world space.
        if (pose == null) {
            return position;
        }
        Vector3d projected = new Vector3d(position.x, position.y, position.z);
        // transformPosition changes the vector in place, so the result is read back from it.
        pose.transformPosition(projected);
        return new Vec3(projected.x, projected.y, projected.z);
    }

    static boolean isInPlotGrid(Level level, BlockPos position) {
        return Sable.HELPER.isInPlotGrid(level, position);
    }

    static void checkBlockLight(Level level, BlockPos position) {
        SubLevelContainer container = SubLevelContainer.getContainer(level);
        // With no container or no plot for that chunk, the level's own light engine is used.
        LevelPlot plot = container == null ? null : container.getPlot(new ChunkPos(position));
        (plot == null ? level.getLightEngine() : plot.getLightEngine()).checkBlock(position);
    }

    static void trackExternalLights(Level level, BlockPos owner, Set<BlockPos> lights) {
        // Owners outside the plot grid return at once, and the observer is added only if at least
        // one light lies outside the grid.
        if (!Sable.HELPER.isInPlotGrid(level, owner)) {
            return;
        }
        for (BlockPos light : lights) {
            if (!Sable.HELPER.isInPlotGrid(level, light)) {
                observeSubLevelRemovals(level);
                return;
            }
        }
    }

    private static void observeSubLevelRemovals(Level level) {
        // add returns false for a level already observed, so repeat calls stop here.
        if (!OBSERVED_LEVELS.add(level)) {
            return;
        }
        SubLevelContainer container = SubLevelContainer.getContainer(level);
        if (container == null) {
            // Removed again so a later call can retry once a container exists.
            OBSERVED_LEVELS.remove(level);
            return;
        }
        container.addObserver(LIGHT_CLEANUP);
    }
}
