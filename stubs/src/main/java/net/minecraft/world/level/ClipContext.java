// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public class ClipContext {
	private final Vec3 from, to;
	private final CollisionContext collisionContext;
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, CollisionContext collisionContext) { this.from = from; this.to = to; this.collisionContext = collisionContext; }
	public Vec3 getFrom() { return from; }
	public Vec3 getTo() { return to; }
	/**
	 * Always uses getShape; Minecraft picks the shape by the Block mode.
	 */
	public VoxelShape getBlockShape(BlockState state, BlockGetter level, net.minecraft.core.BlockPos pos) { return state.getShape(level, pos, collisionContext); }
	public enum Block { VISUAL }
	public enum Fluid { NONE }
}
