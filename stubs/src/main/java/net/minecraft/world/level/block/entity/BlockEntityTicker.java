// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public interface BlockEntityTicker<T extends BlockEntity> {
	void tick(Level level, net.minecraft.core.BlockPos pos, BlockState state, T blockEntity);
}
