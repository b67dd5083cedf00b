// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private final Level level;
	private Vec3 position = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed;
	/**
	 * The type argument is ignored, unlike Minecraft.
	 */
	public Entity(EntityType<?> type, Level level) { this.level = level; }
	public Level level() { return level; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public boolean isRemoved() { return removed; }
	/**
	 * Reason ignored; Minecraft also stores it.
	 */
	public void setRemoved(RemovalReason reason) { removed = true; }
	public enum RemovalReason { UNLOADED_TO_CHUNK }
}
