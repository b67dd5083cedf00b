// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.level.*;
public abstract class LevelTickEvent extends net.neoforged.bus.api.Event {
	public static class Post extends LevelTickEvent {
		private Level level;
		/**
		 * haveTime is dropped here; NeoForge keeps it.
		 */
		public Post(java.util.function.BooleanSupplier haveTime, Level l) { level = l; }
		public Level getLevel() { return level; }
	}
}
