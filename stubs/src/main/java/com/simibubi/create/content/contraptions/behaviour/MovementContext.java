// Stand-in for Create.
package com.simibubi.create.content.contraptions.behaviour;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
public class MovementContext {
	public net.minecraft.world.phys.Vec3 position;
	public Level world;
	public net.minecraft.core.BlockPos localPos;
	public net.minecraft.nbt.CompoundTag blockEntityData;
	public Contraption contraption;
	/**
	 * Drops info's block state, which Create's constructor keeps.
	 */
	public MovementContext(Level w, StructureTemplate.StructureBlockInfo i, Contraption c) { world = w; blockEntityData = i.nbt(); contraption = c; localPos = i.pos(); }
}
