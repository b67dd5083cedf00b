// Stand-in for Create.
package com.simibubi.create.content.equipment.wrench;
import net.minecraft.world.level.block.state.*;
public interface IWrenchable {
	/**
	 * Returns s unrotated, unlike Create.
	 */
	default BlockState getRotatedBlockState(BlockState s, net.minecraft.core.Direction face) { return s; }
}
