// Stand-in for Create.
package com.simibubi.create.foundation.block;
import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public interface IBE<T extends BlockEntity> extends EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }
	/**
	 * Never null here; Create returns null for non-smart block entity classes.
	 */
	default <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level l, BlockState s, BlockEntityType<S> t) { return (a, b, c, be) -> { if (be instanceof SmartBlockEntity e) e.tick(); }; }
}
