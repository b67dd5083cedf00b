/*
 * A facing block that stores one item in its block entity. Using an accepted item on an empty
 * block inserts one, an empty-handed use takes the item back, and breaking the block drops the
 * stored item. The client tests items with canInsertClient, the server with canInsert.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

public class PositionZeroBlock extends HorizontalDirectionalBlock implements IBE<PositionZeroBlockEntity> {
    public PositionZeroBlock(Properties properties) { super(properties); }
    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return simpleCodec(PositionZeroBlock::new); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()); }

    @Override protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Passes when there is no block entity, the block already holds an item, or the item is
        // rejected. Vanilla then tries useWithoutItem for the main hand, so clicking a full block
        // with any item still retrieves.
        if (!(level.getBlockEntity(pos) instanceof PositionZeroBlockEntity be) || !be.isEmpty()
                || !(level.isClientSide ? PositionZeroBlockEntity.canInsertClient(stack) : PositionZeroBlockEntity.canInsert(stack)))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        be.insertOne(stack, player);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // An empty block passes, so an empty-handed click on it does nothing here.
        if (!(level.getBlockEntity(pos) instanceof PositionZeroBlockEntity be) || be.isEmpty()) return InteractionResult.PASS;
        be.retrieve(player);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean moved) {
        // Only a change to a different block drops the item; state changes such as a new facing
        // keep it.
        if (!state.is(replacement.getBlock()) && level.getBlockEntity(pos) instanceof PositionZeroBlockEntity be) be.dropStoredItem();
        super.onRemove(state, level, pos, replacement, moved);
    }

    @Override public Class<PositionZeroBlockEntity> getBlockEntityClass() { return PositionZeroBlockEntity.class; }
    @Override public BlockEntityType<? extends PositionZeroBlockEntity> getBlockEntityType() { return ModBlockEntityTypes.POSITION_ZERO.get(); }
}
