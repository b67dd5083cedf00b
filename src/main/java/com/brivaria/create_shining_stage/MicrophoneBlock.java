/*
 * A plain block with a thin post shape, 4 pixels square and 12 tall, centered on the block;
 * speaker items used on it record its position.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MicrophoneBlock extends Block {
    private static final VoxelShape SHAPE = box(6, 0, 6, 10, 12, 10);

    public MicrophoneBlock(Properties properties) { super(properties); }
    @Override protected MapCodec<? extends Block> codec() { return simpleCodec(MicrophoneBlock::new); }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
}
