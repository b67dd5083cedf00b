/*
 * A directional stage light whose FACING follows the placing player's look and turns with
 * structure rotation and mirroring; its SpotlightBlockEntity is supplied through Create's IBE.
 * When the block is actually replaced, the server has that block entity clear the light it placed
 * before the block entity goes away. direction turns FACING into a unit vector, and
 * beamClipContext builds a ray test for the beam that ignores the spotlight itself.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SpotlightBlock extends DirectionalBlock implements IBE<SpotlightBlockEntity>, IWrenchable {
    public static final MapCodec<SpotlightBlock> CODEC = simpleCodec(SpotlightBlock::new);

    public SpotlightBlock(Properties properties) { super(properties); }
    @Override protected MapCodec<? extends DirectionalBlock> codec() { return CODEC; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    /**
     * Faces the way the player looks most; looking straight down places it facing DOWN.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState().setValue(FACING, context.getNearestLookingDirection()); }
    @Override protected BlockState rotate(BlockState state, Rotation rotation) { return state.setValue(FACING, rotation.rotate(state.getValue(FACING))); }
    /**
     * The mirror becomes a half turn when it flips FACING's axis and no turn otherwise: FRONT_BACK
     * turns EAST to WEST and leaves NORTH.
     */
    @Override protected BlockState mirror(BlockState state, Mirror mirror) { return state.rotate(mirror.getRotation(state.getValue(FACING))); }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean moved) {
        // A state change that keeps the same block, such as a new FACING, skips the cleanup.
        if (!level.isClientSide && !state.is(replacement.getBlock()) && level.getBlockEntity(pos) instanceof SpotlightBlockEntity be) {
            be.removePlacedLights();
            be.handOffLegacyLights();
        }
        // Called last, because the base method removes the block entity when the block changes,
        // and getBlockEntity above would then find nothing.
        super.onRemove(state, level, pos, replacement, moved);
    }

    /**
     * EAST gives (1, 0, 0).
     */
    public static Vec3 direction(BlockState state) { return Vec3.atLowerCornerOf(state.getValue(FACING).getNormal()); }

    // The beam leaves its own block, so the owner has no shape
    static ClipContext beamClipContext(BlockPos owner, Vec3 start, Vec3 end) {
        // Beams stop on visual shapes and pass through fluids; only the owner position is blanked,
        // so a block next to the spotlight still stops the beam.
        return new ClipContext(start, end, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, CollisionContext.empty()) {
            @Override public VoxelShape getBlockShape(BlockState state, BlockGetter level, BlockPos pos) {
                return pos.equals(owner) ? Shapes.empty() : super.getBlockShape(state, level, pos);
            }
        };
    }

    @Override public Class<SpotlightBlockEntity> getBlockEntityClass() { return SpotlightBlockEntity.class; }
    @Override public BlockEntityType<? extends SpotlightBlockEntity> getBlockEntityType() { return ModBlockEntityTypes.SPOTLIGHT.get(); }
}
