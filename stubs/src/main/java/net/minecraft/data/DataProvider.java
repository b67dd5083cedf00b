// Stand-in for Minecraft.
package net.minecraft.data;
import com.google.common.hash.*;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;
public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);
	String getName();
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		byte[] bytes = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
		try {
			output.writeIfNeeded(path, bytes, Hashing.sha1().hashBytes(bytes));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) { return CompletableFuture.failedFuture(e); }
	}
}
