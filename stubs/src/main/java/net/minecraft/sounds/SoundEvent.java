// Stand-in for Minecraft.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvent {
	/**
	 * Discards the location, unlike Minecraft.
	 */
	private SoundEvent(ResourceLocation location) {}
	public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
	public float getRange(float volume) { return volume > 1 ? 16 * volume : 16; }
}
