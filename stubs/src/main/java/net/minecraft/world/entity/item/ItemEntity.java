// Stand-in for Minecraft.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
	/**
	 * Drops stack and type.
	 */
	public ItemEntity(Level level, double x, double y, double z, net.minecraft.world.item.ItemStack s) { super(null, level); setPos(x, y, z); }
}
