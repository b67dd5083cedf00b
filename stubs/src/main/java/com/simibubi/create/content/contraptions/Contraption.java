// Stand-in for Create.
package com.simibubi.create.content.contraptions;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
public abstract class Contraption {
	public BlockPos anchor;
	public AbstractContraptionEntity entity;
	protected Map<BlockPos, StructureTemplate.StructureBlockInfo> blocks = new HashMap<>();
	public Map<BlockPos, StructureTemplate.StructureBlockInfo> getBlocks() { return blocks; }
	/**
	 * Always null here; Create's looks up the block entity.
	 */
	public BlockEntity getBlockEntityClientSide(BlockPos pos) { return null; }
}
