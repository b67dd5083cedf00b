// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
public abstract class PlayLevelSoundEvent extends Event implements ICancellableEvent {
	/**
	 * No setters for sound, volume or pitch, unlike NeoForge, whose handlers can change them.
	 */
	public static class AtPosition extends PlayLevelSoundEvent {
		private Level level;
		private Vec3 position;
		private Holder<SoundEvent> sound;
		private SoundSource source;
		private float volume, pitch;
		public AtPosition(Level l, Vec3 pos, Holder<SoundEvent> s, SoundSource src, float v, float p) { level = l; position = pos; sound = s; source = src; volume = v; pitch = p; }
		public Level getLevel() { return level; }
		public Vec3 getPosition() { return position; }
		public Holder<SoundEvent> getSound() { return sound; }
		public SoundSource getSource() { return source; }
		public float getNewVolume() { return volume; }
		public float getNewPitch() { return pitch; }
	}
}
