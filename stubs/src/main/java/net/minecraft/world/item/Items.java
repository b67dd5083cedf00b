// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public class Items {
	public static final Item AIR = register("air", 64), IRON_SWORD = register("iron_sword", 1), BOW = register("bow", 1), STICK = register("stick", 64);
	static { BuiltInRegistries.ITEM.bindTags(Map.of(tag("melee_weapon"), List.of(Holder.direct(IRON_SWORD)), tag("ranged_weapon"), List.of(Holder.direct(BOW)))); }
	private static TagKey<Item> tag(String s) { return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", "tools/" + s)); }
	private static Item register(String id, int max) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties().stacksTo(max))); }
}
