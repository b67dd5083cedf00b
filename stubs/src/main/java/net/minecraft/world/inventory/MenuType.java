// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.*;
public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> constructor;
	public MenuType(MenuSupplier<T> c) { constructor = c; }
	public T create(int id, Inventory inv, net.minecraft.network.RegistryFriendlyByteBuf buf) { return ((IContainerFactory<T>) constructor).create(id, inv, buf); }
	public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inv); }
}
