// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public class LevelChunkSection {
	final Map<BlockPos, BlockState> states = new HashMap<>();
	public boolean maybeHas(Predicate<BlockState> predicate) { return states.values().stream().anyMatch(predicate); }
}
