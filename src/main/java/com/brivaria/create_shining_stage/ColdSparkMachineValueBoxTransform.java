/*
 * Puts Create's value box on the face the cold spark machine is facing only, set 1/32 of a block
 * inside that face.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ColdSparkMachineValueBoxTransform extends ValueBoxTransform.Sided {

    @Override
    protected Vec3 getSouthLocation() {
        return new Vec3(.5, .5, 1 - (1 / 32d));
    }

    @Override
    protected boolean isSideActive(BlockState state, Direction direction) {
        return state.getValue(ColdSparkMachineBlock.FACING) == direction;
    }
}
