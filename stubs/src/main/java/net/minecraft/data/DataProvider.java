// Stand-in for Minecraft.
package net.minecraft.data;
import com.google.gson.*;
import java.util.concurrent.*;
public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);
	String getName();
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, java.nio.file.Path path) {
		// Unlike Minecraft, keys stay unsorted and writing is synchronous.
		byte[] bytes = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8);
		try {
			output.writeIfNeeded(path, bytes, com.google.common.hash.Hashing.sha1().hashBytes(bytes));
			return CompletableFuture.completedFuture(null);
		} catch (java.io.IOException e) { return CompletableFuture.failedFuture(e); }
	}
}
