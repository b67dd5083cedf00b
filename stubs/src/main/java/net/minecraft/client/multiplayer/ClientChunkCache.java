// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
public class ClientChunkCache extends ChunkSource {
	public ClientChunkCache(ClientLevel level) { super(level); }
	/**
	 * No-op; Minecraft's marks the section for re-render.
	 */
	public void onLightUpdate(LightLayer layer, net.minecraft.core.SectionPos pos) {}
}
