// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.*;
public abstract class LevelEvent extends net.neoforged.bus.api.Event {
	private LevelAccessor level;
	public LevelEvent(LevelAccessor l) { level = l; }
	public LevelAccessor getLevel() { return level; }
	public static class Unload extends LevelEvent { public Unload(LevelAccessor level) { super(level); } }
}
