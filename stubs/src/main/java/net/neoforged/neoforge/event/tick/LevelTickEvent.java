// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick;
import java.util.function.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
public abstract class LevelTickEvent extends Event {
	public static class Post extends LevelTickEvent {
		private Level level;
		public Post(BooleanSupplier haveTime, Level l) { level = l; }
		public Level getLevel() { return level; }
	}
}
