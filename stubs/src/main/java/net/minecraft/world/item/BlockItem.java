// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block b, Properties p) { super(p); block = b; }
	public InteractionResult useOn(UseOnContext u) {
		var c = new BlockPlaceContext(u);
		var state = c.canPlace() ? block.getStateForPlacement(c) : null;
		if (state == null || !c.getLevel().setBlock(c.getClickedPos(), state, 11)) return InteractionResult.FAIL;
		block.setPlacedBy(c.getLevel(), c.getClickedPos(), state, c.getPlayer(), c.getItemInHand());
		// Always shrinks; Minecraft skips creative players and also plays the place sound.
		c.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(c.getLevel().isClientSide);
	}
}
