// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public interface LightChunkGetter {
	LightChunk getChunkForLighting(int x, int z);
	BlockGetter getLevel();
	default void onLightUpdate(LightLayer layer, SectionPos pos) {}
}
