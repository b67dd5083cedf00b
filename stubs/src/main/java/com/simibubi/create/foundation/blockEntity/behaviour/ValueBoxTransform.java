// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class ValueBoxTransform {
	public static abstract class Sided extends ValueBoxTransform {
		protected abstract Vec3 getSouthLocation();
		protected boolean isSideActive(BlockState s, Direction d) { return true; }
	}
}
