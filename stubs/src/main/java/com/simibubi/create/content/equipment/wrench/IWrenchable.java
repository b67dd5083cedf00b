// Stand-in for Create.
package com.simibubi.create.content.equipment.wrench;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;
public interface IWrenchable {
	default InteractionResult onWrenched(BlockState s, UseOnContext c) { c.getLevel().setBlock(c.getClickedPos(), getRotatedBlockState(s, c.getClickedFace()), 3); return InteractionResult.SUCCESS; }
	default BlockState getRotatedBlockState(BlockState s, Direction face) { return s; }
}
