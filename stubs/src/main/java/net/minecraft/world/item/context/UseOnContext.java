// Stand-in for Minecraft.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class UseOnContext {
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hitResult;
	public UseOnContext(Player p, InteractionHand h, BlockHitResult hit) { player = p; hand = h; hitResult = hit; }
	protected final BlockHitResult getHitResult() { return hitResult; }
	public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
	public Direction getClickedFace() { return hitResult.getDirection(); }
	public ItemStack getItemInHand() { return player.getItemInHand(hand); }
	public Player getPlayer() { return player; }
	public InteractionHand getHand() { return hand; }
	/**
	 * Needs a player; Minecraft stores the level and accepts a null player.
	 */
	public Level getLevel() { return player.level(); }
	public Direction getHorizontalDirection() { return Direction.fromYRot(getRotation()); }
	public float getRotation() { return player.getYRot(); }
}
