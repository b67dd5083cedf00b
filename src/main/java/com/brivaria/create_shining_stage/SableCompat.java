/*
 * Sends position, distance and light calls to SableIntegration when the "sable" mod is loaded, and
 * to vanilla equivalents otherwise. LOADED is read once, so SableIntegration is only reached when
 * Sable is present.
 */
package com.brivaria.create_shining_stage;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;

final class SableCompat {
    private static final boolean LOADED = ModList.get().isLoaded("sable");

    private SableCompat() {
    }

    static double distanceSquared(Level level, Vec3 first, Vec3 second) {
        return LOADED ? SableIntegration.distanceSquared(level, first, second) : first.distanceToSqr(second);
    }

    static Vec3 toWorldPosition(Level level, BlockPos owner, Vec3 position) {
        return LOADED ? SableIntegration.toWorldPosition(level, owner, position) : position;
    }

    static boolean isInPlotGrid(Level level, BlockPos position) {
        // Without Sable, no position counts as being in the plot grid.
        return LOADED && SableIntegration.isInPlotGrid(level, position);
    }

    static void checkBlockLight(Level level, BlockPos position) {
        if (LOADED) {
            SableIntegration.checkBlockLight(level, position);
        } else {
            level.getLightEngine().checkBlock(position);
        }
    }

    /**
     * No vanilla fallback exists; without Sable this does nothing.
     */
    static void trackExternalLights(Level level, BlockPos owner, Set<BlockPos> lights) {
        if (LOADED) {
            SableIntegration.trackExternalLights(level, owner, lights);
        }
    }
}
