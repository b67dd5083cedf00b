// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
public class BuiltInRegistries {
	public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>();
	public static final MappedRegistry<net.minecraft.world.item.Item> ITEM = make(Registries.ITEM);
	public static final MappedRegistry<Block> BLOCK = make(Registries.BLOCK);
	public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
	public static final MappedRegistry<MenuType<?>> MENU = make(Registries.MENU);
	public static final MappedRegistry<DataComponentType<?>> DATA_COMPONENT_TYPE = make(Registries.DATA_COMPONENT_TYPE);
	private static <T> MappedRegistry<T> make(net.minecraft.resources.ResourceKey<? extends Registry<T>> k) { return Registry.register(REGISTRY, k.location(), new MappedRegistry<>()); }
}
