// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(null, level); }
	public Inventory getInventory() { return inventory; }
	public boolean isCreative() { return false; }
	public ItemEntity drop(ItemStack s, boolean thrower) { ItemEntity e = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), s); level().addFreshEntity(e); return e; }
	public OptionalInt openMenu(MenuProvider m, Consumer<RegistryFriendlyByteBuf> extraData) { containerMenu = m.createMenu(1, inventory, this); return OptionalInt.of(1); }
}
