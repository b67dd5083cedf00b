// Stand-in for NeoForge.
package net.neoforged.fml;
import net.neoforged.fml.config.*;
public class ModContainer {
	private String id;
	public ModContainer(String modId) { id = modId; }
	public String getModId() { return id; }
	public void registerConfig(ModConfig.Type type, IConfigSpec spec) { new ModConfig(type, spec, this); }
}
