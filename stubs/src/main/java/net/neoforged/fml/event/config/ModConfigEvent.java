// Stand-in for NeoForge.
package net.neoforged.fml.event.config;
import net.neoforged.fml.config.*;
public abstract class ModConfigEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	private ModConfig config;
	ModConfigEvent(ModConfig c) { config = c; }
	public ModConfig getConfig() { return config; }
	public static class Loading extends ModConfigEvent { public Loading(ModConfig config) { super(config); } }
	public static class Reloading extends ModConfigEvent { public Reloading(ModConfig config) { super(config); } }
}
