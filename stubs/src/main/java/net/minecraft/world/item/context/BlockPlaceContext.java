// Stand-in for Minecraft.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
public class BlockPlaceContext extends UseOnContext {
	private final BlockPos pos;
	public BlockPlaceContext(UseOnContext c) {
		super(c.getPlayer(), c.getHand(), c.getHitResult());
		// Only air counts as replaceable here; Minecraft asks canBeReplaced.
		pos = getLevel().getBlockState(super.getClickedPos()).isAir() ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace());
	}
	public BlockPos getClickedPos() { return pos; }
	public boolean canPlace() { return getLevel().getBlockState(pos).isAir(); }
	public Direction getNearestLookingDirection() { double y = Math.toRadians(getRotation()), x = Math.toRadians(getPlayer().getXRot()); return Direction.getNearest(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x)); }
}
