// Stand-in for Create.
package com.simibubi.create.content.contraptions.behaviour;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.phys.*;
public class MovementContext {
	public Vec3 position;
	public Level world;
	public BlockPos localPos;
	public CompoundTag blockEntityData;
	public Contraption contraption;
	public MovementContext(Level w, StructureTemplate.StructureBlockInfo i, Contraption c) { world = w; blockEntityData = i.nbt(); contraption = c; localPos = i.pos(); }
}
