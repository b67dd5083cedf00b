// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour;
import net.minecraft.world.phys.*;
public class CenteredSideValueBoxTransform extends ValueBoxTransform.Sided {
	protected Vec3 getSouthLocation() { return new Vec3(.5, .5, 15.5 / 16); }
}
