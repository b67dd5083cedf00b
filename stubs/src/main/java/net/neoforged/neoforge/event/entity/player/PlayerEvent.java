// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
public abstract class PlayerEvent extends Event {
	public static class PlayerLoggedInEvent extends PlayerEvent {
		private Player player;
		public PlayerLoggedInEvent(Player p) { player = p; }
		public Player getEntity() { return player; }
	}
}
