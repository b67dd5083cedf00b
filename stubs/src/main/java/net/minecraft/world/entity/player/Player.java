// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(null, level); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Always false here.
	 */
	public boolean isCreative() { return false; }
	public ItemEntity drop(net.minecraft.world.item.ItemStack s, boolean thrower) { var e = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), s); level().addFreshEntity(e); return e; }
	/**
	 * Container id is fixed at 1 and extraData is ignored, unlike Minecraft.
	 */
	public OptionalInt openMenu(net.minecraft.world.MenuProvider m, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraData) { containerMenu = m.createMenu(1, inventory, this); return OptionalInt.of(1); }
}
