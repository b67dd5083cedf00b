// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.*;
public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
	public static class PlayerLoggedInEvent extends PlayerEvent {
		private Player player;
		public PlayerLoggedInEvent(Player p) { player = p; }
		public Player getEntity() { return player; }
	}
}
