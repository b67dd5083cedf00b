// Stand-in for Minecraft.
package net.minecraft.data;
import java.util.*;
public class DataGenerator {
	private final PackOutput output;
	private final List<DataProvider> providers = new ArrayList<>();
	public DataGenerator(java.nio.file.Path rootOutputFolder) { output = new PackOutput(rootOutputFolder); }
	public PackOutput getPackOutput() { return output; }
	/**
	 * Ignores run; Minecraft only runs providers added with run true.
	 */
	public <T extends DataProvider> T addProvider(boolean run, T provider) { providers.add(provider); return provider; }
	public void run() throws java.io.IOException { for (var p : providers) p.run(CachedOutput.NO_CACHE).join(); }
}
