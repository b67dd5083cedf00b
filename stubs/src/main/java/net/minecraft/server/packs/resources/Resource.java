// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.io.*;
public class Resource {
	private final IoSupplier<InputStream> streamSupplier;
	public Resource(IoSupplier<InputStream> streamSupplier) { this.streamSupplier = streamSupplier; }
	public InputStream open() throws IOException { return streamSupplier.get(); }
}
