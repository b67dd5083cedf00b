/*
 * A tripod variant that records, for each of the six directions, whether the neighbor on that side
 * is a tripod or pole. Placement checks all six neighbors, and later neighbor updates refresh only
 * the side that changed.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

// A stage block like the tripod; as a TripodBlock, "instanceof TripodBlock" means a pole or a tripod
public class PoleBlock extends TripodBlock {
    public static final MapCodec<PoleBlock> CODEC = simpleCodec(PoleBlock::new);
    /**
     * Indexed by Direction ordinal and named after each direction, so SIDES[direction.ordinal()]
     * is the flag for that side.
     */
    static final BooleanProperty[] SIDES = new BooleanProperty[6];

    static { for (Direction direction : Direction.values()) SIDES[direction.ordinal()] = BooleanProperty.create(direction.getName()); }

    public PoleBlock(Properties properties) {
        super(properties);
        BlockState state = defaultBlockState();
        // All six flags start false; the parent constructor has already built the state definition
        // with SIDES, so these properties exist here.
        for (BooleanProperty side : SIDES) state = state.setValue(side, false);
        registerDefaultState(state);
    }

    @Override protected MapCodec<? extends Block> codec() { return CODEC; }

    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(SIDES);
    }

    @Override public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = defaultBlockState();
        for (Direction direction : Direction.values()) {
            BlockState neighbor = context.getLevel().getBlockState(context.getClickedPos().relative(direction));
            state = state.setValue(SIDES[direction.ordinal()], neighbor.getBlock() instanceof TripodBlock);
        }
        return state;
    }

    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
            LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Example: a pole placed below this block sets DOWN true, and breaking that pole sets DOWN
        // false again, since air is no TripodBlock.
        return state.setValue(SIDES[direction.ordinal()], neighborState.getBlock() instanceof TripodBlock);
    }
}
