// Stand-in for NeoForge.
package net.neoforged.fml.config;
import java.util.*;
public final class ModConfigs {
	static final List<ModConfig> CONFIGS = new ArrayList<>();
	/**
	 * Ignores modId.
	 */
	public static List<ModConfig> getModConfigs(String modId) { return CONFIGS; }
}
