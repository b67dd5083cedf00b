// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.world.level.block.state.*;
public class LevelChunkSection {
	final Map<net.minecraft.core.BlockPos, BlockState> states = new HashMap<>();
	public boolean maybeHas(java.util.function.Predicate<BlockState> predicate) { return states.values().stream().anyMatch(predicate); }
}
