// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.resources.*;
public class ExistingFileHelper {
	private Collection<Path> packs;
	/**
	 * Keeps only pack paths; NeoForge also uses the mods, enable flag and index.
	 */
	public ExistingFileHelper(Collection<Path> existingPacks, Set<String> mods, boolean enable, String index, File dir) { packs = existingPacks; }
	public Resource getResource(net.minecraft.resources.ResourceLocation loc, PackType type, String suffix, String prefix) throws FileNotFoundException {
		var name = type.getDirectory() + "/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix;
		for (Path pack : packs) if (Files.exists(pack.resolve(name))) return new Resource(() -> Files.newInputStream(pack.resolve(name)));
		throw new FileNotFoundException();
	}
}
