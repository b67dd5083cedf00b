/*
 * A block that keeps a POWER level in its block state and acts as a redstone source, reporting
 * whatever signal StageRedstoneNetwork derives from that state. Being placed, being removed or
 * seeing a neighbour change each asks StageRedstoneNetwork to recompute the network around the
 * tripod's position. The network code itself does the actual work.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class TripodBlock extends Block {
    public static final MapCodec<TripodBlock> CODEC = simpleCodec(TripodBlock::new);

    public TripodBlock(Properties properties) {
        super(properties);
        // POWER can be set here only because the Block constructor has already added it through
        // createBlockStateDefinition, so a new tripod starts at power 0.
        registerDefaultState(stateDefinition.any().setValue(StageRedstoneNetwork.POWER, 0));
    }

    @Override protected MapCodec<? extends Block> codec() { return CODEC; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(StageRedstoneNetwork.POWER); }
    /**
     * Marks the tripod as a signal source so redstone wire treats it as one; the strength itself
     * still comes from getSignal.
     */
    @Override protected boolean isSignalSource(BlockState state) { return true; }
    @Override protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return StageRedstoneNetwork.getSignal(state); }

    @Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) {
        StageRedstoneNetwork.notifyNetwork(level, pos, this);
        super.onPlace(state, level, pos, oldState, moved);
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean moved) {
        StageRedstoneNetwork.notifyNetwork(level, pos, this);
        super.onRemove(state, level, pos, replacement, moved);
    }

    @Override protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        StageRedstoneNetwork.notifyNetwork(level, pos, this);
        super.neighborChanged(state, level, pos, block, fromPos, isMoving);
    }
}
