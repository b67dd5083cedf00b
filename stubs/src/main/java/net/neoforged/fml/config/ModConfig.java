// Stand-in for NeoForge.
package net.neoforged.fml.config;
import net.neoforged.fml.*;
public final class ModConfig {
	private Type type;
	private ModContainer container;
	/**
	 * The spec argument is dropped.
	 */
	public ModConfig(Type t, IConfigSpec spec, ModContainer c) { type = t; container = c; ModConfigs.CONFIGS.add(this); }
	public Type getType() { return type; }
	public String getModId() { return container.getModId(); }
	public enum Type { COMMON }
}
