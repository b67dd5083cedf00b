// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<String> mods = List.of();
	public static ModList get() { return INSTANCE; }
	/**
	 * Always false here.
	 */
	public boolean isLoaded(String modId) { return mods.contains(modId); }
}
