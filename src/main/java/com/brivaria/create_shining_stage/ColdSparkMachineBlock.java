/*
 * Places a horizontally facing machine whose block entity holds one fuel slot. An empty-handed
 * click opens that entity's menu on the server and sends the block position so the client can find
 * the same entity. Breaking the block spills the fuel.
 */
package com.brivaria.create_shining_stage;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

public class ColdSparkMachineBlock extends HorizontalDirectionalBlock implements IBE<ColdSparkMachineBlockEntity>, IWrenchable {
    public ColdSparkMachineBlock(Properties properties) { super(properties); }
    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return simpleCodec(ColdSparkMachineBlock::new); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
    /**
     * Turns the front toward the placer: a player looking north places a block facing south.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()); }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server opens the menu, and the lambda writes the position that the menu's
        // buffer constructor reads back; sidedSuccess yields SUCCESS on the client and CONSUME on
        // the server.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof ColdSparkMachineBlockEntity be) player.openMenu(be, buf -> buf.writeBlockPos(pos));
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState replacement, boolean moved) {
        // The block check skips drops when only the state changes, such as a new FACING, so fuel
        // spills only when the block is broken or replaced by a different block.
        if (!state.is(replacement.getBlock()) && level.getBlockEntity(pos) instanceof ColdSparkMachineBlockEntity be) Containers.dropContents(level, pos, be.fuel);
        super.onRemove(state, level, pos, replacement, moved);
    }

    @Override public Class<ColdSparkMachineBlockEntity> getBlockEntityClass() { return ColdSparkMachineBlockEntity.class; }
    @Override public BlockEntityType<? extends ColdSparkMachineBlockEntity> getBlockEntityType() { return ModBlockEntityTypes.COLD_SPARK_MACHINE.get(); }
}
