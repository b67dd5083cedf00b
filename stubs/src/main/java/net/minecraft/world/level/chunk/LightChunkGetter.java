// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import net.minecraft.world.level.*;
public interface LightChunkGetter {
	LightChunk getChunkForLighting(int x, int z);
	BlockGetter getLevel();
	default void onLightUpdate(LightLayer layer, net.minecraft.core.SectionPos pos) {}
}
