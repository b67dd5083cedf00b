// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	public boolean isAir() { return owner == Blocks.AIR; }
	public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		// Gives null for a property the state lacks; Minecraft throws instead.
		return (T) values.get(property);
	}
	/**
	 * Builds a fresh state on each call without checking the property or value, while Minecraft
	 * throws on either and returns a shared instance.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		var next = new HashMap<>(values);
		next.put(property, value);
		return new BlockState(owner, next);
	}
	public VoxelShape getShape(BlockGetter level, BlockPos pos) { return getShape(level, pos, CollisionContext.empty()); }
	public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.getShape(this, level, pos, context); }
	public boolean isSignalSource() { return owner.isSignalSource(this); }
	public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getSignal(this, level, pos, direction); }
	public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.getDirectSignal(this, level, pos, direction); }
	/**
	 * Here only non-sources whose shape is the full-block instance conduct; Minecraft reads the
	 * block's conductor setting.
	 */
	public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) { return !isSignalSource() && getShape(level, pos) == Shapes.block(); }
	public boolean shouldCheckWeakPower(Level level, BlockPos pos, Direction side) { return isRedstoneConductor(level, pos); }
	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { owner.onPlace(this, level, pos, oldState, movedByPiston); }
	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(this, level, pos, newState, movedByPiston); }
	public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) { owner.neighborChanged(this, level, pos, block, fromPos, isMoving); }
	public BlockState rotate(Rotation rotation) { return owner.rotate(this, rotation); }
	public BlockState mirror(Mirror mirror) { return owner.mirror(this, mirror); }
	public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(this, direction, neighborState, level, pos, neighborPos); }
	public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
	public boolean equals(Object o) { return o instanceof BlockState s && s.owner == owner && s.values.equals(values); }
	public int hashCode() { return owner.hashCode() * 31 + values.hashCode(); }
}
