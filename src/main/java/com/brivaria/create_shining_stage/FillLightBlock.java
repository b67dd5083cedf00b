/*
 * Defines a placeable fill light whose block state holds a sixteen-step horizontal facing and a
 * redstone-powered flag, with a FillLightBlockEntity attached through IBE. Placement, wrench
 * turns, structure rotation and mirroring all rewrite the ROTATION step, and direction turns that
 * step into the horizontal unit vector the block entity uses as its beam direction. On the server,
 * neighbour updates keep POWERED equal to the redstone signal at the block's position. When the
 * block is replaced by a different block, the block entity's light cleanup methods run before the
 * block entity goes away.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FillLightBlock extends Block implements IBE<FillLightBlockEntity>, IWrenchable {

    public static final MapCodec<FillLightBlock> CODEC = Block.simpleCodec(FillLightBlock::new);
    /**
     * Each step is 22.5 degrees, so sixteen steps make a full turn; step 0 faces negative Z, as
     * direction shows.
     */
    public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 15);
    public static final BooleanProperty POWERED = BooleanProperty.create("powered");
    /**
     * Every state uses this one box, whatever its ROTATION: 1 to 15 on X, 0 to 14 high, and the
     * full depth on Z.
     */
    private static final VoxelShape SHAPE = Block.box(1, 0, 0, 15, 14, 16);

    public FillLightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(ROTATION, 0).setValue(POWERED, false));
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ROTATION, POWERED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Player yaw is rounded to the nearest 22.5-degree step, and floorMod wraps it into 0..15.
        // For example, yaw -90 gives round(-4) = -4, which becomes 12, and yaw 350 gives
        // round(15.56) = 16, which becomes 0. POWERED is also read at placement, so a lamp placed
        // next to a signal starts powered.
        int rotation = Math.floorMod(Math.round(context.getRotation() / 22.5F), 16);
        return defaultBlockState()
                .setValue(ROTATION, rotation)
                .setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    public BlockState getRotatedBlockState(BlockState state, Direction targetedFace) {
        // Each wrench use advances one 22.5-degree step and wraps 15 back to 0. The targeted face
        // is ignored.
        int rotation = (state.getValue(ROTATION) + 1) % 16;
        return state.setValue(ROTATION, rotation);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // A quarter turn is four steps, and the Rotation ordinal counts clockwise quarter turns
        // (NONE 0, CLOCKWISE_90 1, CLOCKWISE_180 2, COUNTERCLOCKWISE_90 3). So COUNTERCLOCKWISE_90
        // turns step 2 into floorMod(2 + 12, 16) = 14.
        return state.setValue(ROTATION, Math.floorMod(state.getValue(ROTATION) + rotation.ordinal() * 4, 16));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        int rotation = state.getValue(ROTATION);
        // LEFT_RIGHT maps step r to 8 − r, so 2 becomes 6 and its direction goes from (0.71, 0,
        // −0.71) to (0.71, 0, 0.71). FRONT_BACK maps r to −r, so 2 becomes 14. NONE leaves the
        // step unchanged.
        return state.setValue(ROTATION, mirror == Mirror.LEFT_RIGHT
                ? Math.floorMod(8 - rotation, 16)
                : mirror == Mirror.FRONT_BACK ? Math.floorMod(-rotation, 16) : rotation);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only the server changes POWERED. The comparison means setBlock, which notifies
        // neighbours and clients under UPDATE_ALL, runs only when the signal really flips.
        if (!level.isClientSide) {
            boolean powered = level.hasNeighborSignal(pos);
            if (state.getValue(POWERED) != powered) {
                level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_ALL);
            }
        }
        super.neighborChanged(state, level, pos, block, fromPos, isMoving);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public static Vec3 direction(BlockState state) {
        // The step becomes an angle measured from negative Z. Step 0 gives (0, 0, −1), and step 4
        // gives 90 degrees, so (1, 0, 0); Y is always 0.
        double radians = Math.toRadians(state.getValue(ROTATION) * 22.5);
        return new Vec3(Math.sin(radians), 0, -Math.cos(radians));
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean moved) {
        // The block check skips cleanup when the state changes within this same block, such as a
        // POWERED toggle or a rotation. Cleanup runs before super.onRemove, while getBlockEntity
        // can still return the block entity.
        if (!level.isClientSide && !state.is(replacement.getBlock())
                && level.getBlockEntity(pos) instanceof FillLightBlockEntity be) {
            be.removePlacedLights();
            be.handOffLegacyLights();
        }
        super.onRemove(state, level, pos, replacement, moved);
    }

    @Override
    public Class<FillLightBlockEntity> getBlockEntityClass() {
        return FillLightBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FillLightBlockEntity> getBlockEntityType() {
        return ModBlockEntityTypes.FILL_LIGHT.get();
    }
}
