// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
/**
 * Only two of NeoForge's common item tags.
 */
public class Tags {
	public static class Items {
		public static final TagKey<Item> MELEE_WEAPON_TOOLS = tag("tools/melee_weapon"), RANGED_WEAPON_TOOLS = tag("tools/ranged_weapon");
		private static TagKey<Item> tag(String name) { return TagKey.create(Registries.ITEM, net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("c", name)); }
	}
}
