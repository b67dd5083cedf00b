// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.EMPTY;
	protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * Ignores the hand, so both hands share one stack.
	 */
	public ItemStack getItemInHand(InteractionHand h) { return mainHand; }
	public void setItemInHand(InteractionHand h, ItemStack s) { mainHand = s; }
	public ItemStack getMainHandItem() { return mainHand; }
}
