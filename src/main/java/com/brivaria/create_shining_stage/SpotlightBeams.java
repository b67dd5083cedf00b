package com.brivaria.create_shining_stage;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

// Mixed into Create's Contraption: the stage lights it carries
public interface SpotlightBeams {
    record Beam(BlockPos localPos, Vec3 direction, int storedRange) {}

    List<Beam> createBrivaRia$spotlightBeams();
    List<Beam> createBrivaRia$fillLightBeams();
}
