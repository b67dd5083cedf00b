// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour;
import net.minecraft.world.level.block.state.*;
public abstract class ValueBoxTransform {
	public static abstract class Sided extends ValueBoxTransform {
		protected abstract net.minecraft.world.phys.Vec3 getSouthLocation();
		protected boolean isSideActive(BlockState s, net.minecraft.core.Direction d) { return true; }
	}
}
