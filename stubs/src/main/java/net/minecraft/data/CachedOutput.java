// Stand-in for Minecraft.
package net.minecraft.data;
import java.nio.file.*;
public interface CachedOutput {
	CachedOutput NO_CACHE = (path, data, hashCode) -> { Files.createDirectories(path.getParent()); Files.write(path, data); };
	void writeIfNeeded(Path filePath, byte[] data, com.google.common.hash.HashCode hashCode) throws java.io.IOException;
}
