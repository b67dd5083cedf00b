// Stand-in for Minecraft.
package net.minecraft.sounds;
public class SoundEvents {
	public static final SoundEvent ITEM_FRAME_ADD_ITEM = register("entity.item_frame.add_item"), ITEM_FRAME_REMOVE_ITEM = register("entity.item_frame.remove_item");
	private static SoundEvent register(String name) { return SoundEvent.createVariableRangeEvent(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", name)); }
}
