// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
public interface Container {
	int getContainerSize();
	ItemStack getItem(int i);
	void setItem(int i, ItemStack s);
	void setChanged();
	default boolean canPlaceItem(int i, ItemStack s) { return true; }
	/**
	 * Skips Minecraft's check that the player is near.
	 */
	static boolean stillValidBlockEntity(BlockEntity be, Player p) { return !be.isRemoved() && p.level().getBlockEntity(be.getBlockPos()) == be; }
}
