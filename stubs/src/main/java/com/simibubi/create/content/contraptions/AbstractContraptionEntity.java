// Stand-in for Create.
package com.simibubi.create.content.contraptions;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class AbstractContraptionEntity extends Entity {
	protected Contraption contraption;
	public AbstractContraptionEntity(EntityType<?> type, Level level) { super(type, level); }
	public Contraption getContraption() { return contraption; }
	/**
	 * Adds position only, where Create also rotates.
	 */
	public Vec3 toGlobalVector(Vec3 v, float pt, boolean prev) { return v.add(position()); }
}
