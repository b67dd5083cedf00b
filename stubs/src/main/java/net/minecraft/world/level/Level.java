// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.lighting.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.tick.*;
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	protected final List<Entity> entities = new ArrayList<>();
	private final List<BlockEntity> blockEntityTickers = new ArrayList<>();
	private final ChunkSource chunkSource = new ChunkSource(this);
	private final LevelLightEngine lightEngine = new LevelLightEngine();
	private long gameTime;
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public ChunkSource getChunkSource() { return chunkSource; }
	public LevelChunk getChunk(int x, int z) { return getChunkSource().getChunk(x, z, true); }
	public LevelChunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
	public boolean isLoaded(BlockPos pos) { return hasChunkAt(pos); }
	public boolean hasChunkAt(BlockPos pos) { return getChunkSource().hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
	public LevelLightEngine getLightEngine() { return lightEngine; }
	public net.minecraft.server.MinecraftServer getServer() { return null; }
	public long getGameTime() { return gameTime; }
	/**
	 * Fixed here; Minecraft takes build limits from the dimension type.
	 */
	public int getMinBuildHeight() { return -64; }
	public int getMaxBuildHeight() { return 320; }
	public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight(); }
	/**
	 * Gives air outside build height, where Minecraft gives void air.
	 */
	public BlockState getBlockState(BlockPos pos) { return isOutsideBuildHeight(pos) ? Blocks.AIR.defaultBlockState() : getChunkAt(pos).getBlockState(pos); }
	public BlockEntity getBlockEntity(BlockPos pos) { return getChunkAt(pos).getBlockEntities().get(pos); }
	public void setBlockEntity(BlockEntity be) {
		be.setLevel(this);
		getChunkAt(be.getBlockPos()).getBlockEntities().put(be.getBlockPos(), be);
		blockEntityTickers.add(be);
		be.onLoad();
	}
	public void removeBlockEntity(BlockPos pos) { var be = getChunkAt(pos).getBlockEntities().remove(pos); if (be != null) be.setRemoved(); }
	/**
	 * Always air and ignores isMoving; Minecraft leaves the fluid's block and adds flag 64 when
	 * moving.
	 */
	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
	/**
	 * No build-height check; Minecraft returns false for positions outside it.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		var old = getChunkAt(pos).setBlockState(pos, state, (flags & 64) != 0);
		if (old == null) return false;
		if (!isClientSide) old.onRemove(this, pos, state, (flags & 64) != 0);
		else if (!old.is(state.getBlock())) removeBlockEntity(pos);
		if (!isClientSide) state.onPlace(this, pos, old, (flags & 64) != 0);
		var be = getBlockEntity(pos);
		if (be != null) be.setBlockState(state);
		else if (state.getBlock() instanceof EntityBlock block && (be = block.newBlockEntity(pos, state)) != null) setBlockEntity(be);
		// Flag 2 is ignored; Minecraft uses it to send the change to clients.
		if ((flags & 1) != 0) {
			NeoForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, state, EnumSet.allOf(Direction.class), false));
			for (var d : Direction.values()) neighborChanged(pos.relative(d), state.getBlock(), pos);
		}
		if ((flags & 16) == 0) for (var d : Direction.values()) {
			var at = pos.relative(d);
			BlockState neighbor = getBlockState(at), shaped = neighbor.updateShape(d.getOpposite(), state, this, at, pos);
			// Recurses with no depth cap; Minecraft stops after 512 levels.
			if (shaped != neighbor) setBlock(at, shaped, flags & ~1);
		}
		return true;
	}
	public void neighborChanged(BlockPos pos, Block block, BlockPos fromPos) { getBlockState(pos).handleNeighborChanged(this, pos, block, fromPos, false); }
	public int getSignal(BlockPos pos, Direction direction) { return getBlockState(pos).getSignal(this, pos, direction); }
	public boolean hasNeighborSignal(BlockPos pos) { for (var d : Direction.values()) if (getSignal(pos.relative(d), d) > 0) return true; return false; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, Holder.direct(sound), source, volume, pitch); }
	public void playSound(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { NeoForge.EVENT_BUS.post(new PlayLevelSoundEvent.AtPosition(this, new Vec3(x, y, z), sound, source, volume, pitch)); }
	public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
		gameTime++;
		blockEntityTickers.removeIf(BlockEntity::isRemoved);
		for (var be : List.copyOf(blockEntityTickers)) if (hasChunkAt(be.getBlockPos())) tickBlockEntity(be);
		// Only Post is posted; NeoForge also posts LevelTickEvent.Pre before ticking.
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(hasTimeLeft, this));
	}
	private <T extends BlockEntity> void tickBlockEntity(T be) {
		var state = be.getBlockState();
		var ticker = be.isRemoved() || !(state.getBlock() instanceof EntityBlock block) ? null : block.getTicker(this, state, (BlockEntityType<T>) be.getType());
		if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
	}
}
