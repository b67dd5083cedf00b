// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
public interface IoSupplier<T> {
	T get() throws java.io.IOException;
}
