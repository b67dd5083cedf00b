// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public abstract class BlockEvent extends net.neoforged.bus.api.Event {
	public static class NeighborNotifyEvent extends BlockEvent {
		private Level level;
		private BlockPos pos;
		/**
		 * Stores only level and position, unlike NeoForge.
		 */
		public NeighborNotifyEvent(Level l, BlockPos p, BlockState state, java.util.EnumSet<Direction> notifiedSides, boolean forceRedstoneUpdate) { level = l; pos = p; }
		public LevelAccessor getLevel() { return level; }
		public BlockPos getPos() { return pos; }
	}
}
