/*
 * Keeps a second, client-only block-light engine whose only emitters are stage-light sources:
 * powered fill lights and the air cell where each powered spotlight beam ends, whether the fixture
 * is placed in the level or carried on a contraption. On each tick, tick re-collects those sources
 * every fifth call, or at once after a nearby chunk change. When they differ, it relights only the
 * changed positions. The light-engine hook methods feed block changes into this engine and return
 * the brighter of vanilla and stage values, so only one ClientLevel's stage light shows at a time.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.Contraption;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.DataLayer;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LightChunk;
import net.minecraft.world.level.chunk.LightChunkGetter;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.lighting.BlockLightEngine;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class ClientStageLighting {
	/**
	 * Replaced whenever a different client level is seen, and cleared when none is loaded.
	 */
	@Nullable private static volatile ClientStageLighting active;

	private final ClientLevel level;
	/**
	 * Identity-based, so block entities are matched by instance rather than by equals.
	 */
	private final Set<SpotlightBlockEntity> fixtures = Collections.newSetFromMap(new IdentityHashMap<>());
	private final LightChunks chunks = new LightChunks();
	/**
	 * Packed block positions that emit 15 in the stage engine, read by emission.
	 */
	private final Set<Long> sources = new HashSet<>();
	private final Set<Long> sourceSections = new HashSet<>();
	/**
	 * Sections the stage engine has reported light changes for; marked dirty again on a rebuild so
	 * the old light is redrawn away.
	 */
	private final Set<Long> affectedSections = new HashSet<>();
	private final StageLightLayerMerger mergedLayers = new StageLightLayerMerger();
	private volatile BlockLightEngine engine;
	private boolean rebuild;
	/**
	 * Starts at 0, so the first tick drops it below zero and scans at once.
	 */
	private int poll;

	private ClientStageLighting(ClientLevel level) {
		this.level = level;
		engine = new BlockLightEngine(chunks);
	}

	@Nullable
	private static ClientStageLighting current() {
		ClientLevel level = Minecraft.getInstance().level;
		ClientStageLighting lighting = active;
		if (level == null) {
			active = null;
			return null;
		}
		// A level switch starts a fresh instance; the old one's fixtures are dropped with it.
		if (lighting == null || lighting.level != level) {
			lighting = new ClientStageLighting(level);
			active = lighting;
		}
		return lighting;
	}

	public static void register(SpotlightBlockEntity fixture) {
		if (fixture.getLevel() == null || !fixture.getLevel().isClientSide) return;
		ClientStageLighting lighting = current();
		// Fixtures from a level other than the current one are ignored.
		if (lighting != null && fixture.getLevel() == lighting.level) lighting.fixtures.add(fixture);
	}

	public static void tick() {
		ClientStageLighting lighting = current();
		if (lighting == null) return;
		if (--lighting.poll <= 0 || lighting.rebuild) {
			lighting.poll = 5;
			lighting.updateSources();
		}
		if (lighting.engine.hasLightWork()) lighting.engine.runLightUpdates();
	}

	public static void unload(Level level) {
		ClientStageLighting lighting = active;
		if (lighting != null && lighting.level == level) active = null;
	}

	public static void chunkChanged(Level level, ChunkPos chunk) {
		ClientStageLighting lighting = active;
		if (lighting == null || lighting.level != level) return;
		for (long section : lighting.sourceSections) {
			// Only the chunk column distance counts: a change within one column in x and z
			// (including diagonals) of any source section forces a rebuild, whatever its height.
			if (Math.abs(SectionPos.x(section) - chunk.x) <= 1 && Math.abs(SectionPos.z(section) - chunk.z) <= 1) {
				lighting.rebuild = true;
				break;
			}
		}
	}

	private boolean loaded(BlockPos pos) {
		return !level.isOutsideBuildHeight(pos) && loadedChunk(pos.getX() >> 4, pos.getZ() >> 4) != null;
	}

	@Nullable
	private LevelChunk loadedChunk(int x, int z) {
		LevelChunk chunk = level.getChunkSource().getChunk(x, z, false);
		// Returns null unless the chunk handed back sits at the requested coordinates.
		return chunk != null && chunk.getPos().x == x && chunk.getPos().z == z ? chunk : null;
	}

	private boolean pathLoaded(Vec3 start, Vec3 end) {
		// Stops with FALSE at the first unloaded block on the segment; reaching the end yields
		// TRUE.
		return BlockGetter.traverseBlocks(start, end, this, (lighting, pos) ->
				lighting.loaded(pos) ? null : Boolean.FALSE, lighting -> Boolean.TRUE);
	}

	private void updateSources() {
		Set<Long> next = new HashSet<>();
		// Drops fixtures that were removed, are in unloaded chunks, or were replaced by another
		// block entity at their position.
		fixtures.removeIf(blockEntity -> blockEntity.isRemoved()
				|| !loaded(blockEntity.getBlockPos())
				|| level.getBlockEntity(blockEntity.getBlockPos()) != blockEntity);
		for (SpotlightBlockEntity fixture : fixtures) {
			BlockPos pos = fixture.getBlockPos();
			BlockState state = fixture.getBlockState();
			boolean fill = fixture instanceof FillLightBlockEntity;
			// Fill lights read their POWERED state; other spotlights need a redstone signal next
			// to them.
			boolean powered = fill ? state.getValue(FillLightBlock.POWERED) : level.hasNeighborSignal(pos);
			if (!powered) continue;
			if (fill) next.add(pos.asLong());
			Vec3 normal = fixture.beamDirection();
			Vec3 center = Vec3.atCenterOf(pos);
			addEndpoint(next, pos, center, normal, fixture.getRange(), true);
		}
		for (Entity entity : level.entitiesForRendering()) {
			if (!(entity instanceof AbstractContraptionEntity contraptionEntity) || entity.isRemoved()) continue;
			Contraption contraption = contraptionEntity.getContraption();
			if (contraption == null) continue;
			// Every contraption seen here is cast to SpotlightBeams to read its beam lists.
			SpotlightBeams beams = (SpotlightBeams) contraption;
			for (SpotlightBeams.Beam beam : beams.createBrivaRia$spotlightBeams()) {
				BlockEntity be = contraption.getBlockEntityClientSide(beam.localPos());
				// A live block entity on the contraption supplies its current range; otherwise the
				// range stored with the beam is used.
				int range = be instanceof SpotlightBlockEntity spotlight
						? spotlight.getRange()
						: beam.storedRange();
				addContraptionEndpoint(next, contraptionEntity, beam, range, false);
			}
			for (SpotlightBeams.Beam beam : beams.createBrivaRia$fillLightBeams()) {
				StructureTemplate.StructureBlockInfo info = contraption.getBlocks().get(beam.localPos());
				if (info != null && info.state().getValue(FillLightBlock.POWERED)) {
					addContraptionEndpoint(next, contraptionEntity, beam,
							StageLightingSettings.clientFillLightRange(), true);
				}
			}
		}
		// Nothing moved and no rebuild pending: the engine keeps its current light.
		if (!rebuild && next.equals(sources)) return;

		Set<Long> nextSections = new HashSet<>();
		Set<Long> nextColumns = new HashSet<>();
		for (long source : next) {
			nextSections.add(SectionPos.blockToSection(source));
			nextColumns.add(ChunkPos.asLong(BlockPos.getX(source) >> 4, BlockPos.getZ(source) >> 4));
		}
		if (rebuild) {
			// A nearby chunk load or unload invalidates the stage light built
			// from the old neighbours; drop it and rebuild on a fresh engine.
			for (long section : affectedSections) dirty(SectionPos.of(section));
			affectedSections.clear();
			mergedLayers.clear();
			sources.clear();
			sourceSections.clear();
			// Because sourceSections was cleared, every next source and section is treated as new
			// below.
			engine = new BlockLightEngine(chunks);
			rebuild = false;
		}
		// Enable the stage engine for sections that gained a source.
		for (long section : nextSections) {
			if (sourceSections.contains(section)) continue;
			engine.updateSectionStatus(SectionPos.of(section), false);
			engine.setLightEnabled(new ChunkPos(SectionPos.x(section), SectionPos.z(section)), true);
		}
		// Symmetric difference of old and new sources: removed positions go dark, added ones light
		// up.
		Set<Long> changed = new HashSet<>(sources);
		changed.removeAll(next);
		for (long source : next) {
			if (!sources.contains(source)) changed.add(source);
		}
		sources.clear();
		// Sources must be updated before checkBlock, because the engine's emission lookups read
		// this set.
		sources.addAll(next);
		for (long source : changed) engine.checkBlock(BlockPos.of(source));
		// Runs the pending light work while sections that lost their sources are still enabled, so
		// the removed light can be cleared from them.
		if (engine.hasLightWork()) engine.runLightUpdates();
		for (long section : sourceSections) {
			if (!nextSections.contains(section)) {
				engine.updateSectionStatus(SectionPos.of(section), true);
				// A column is switched off only when no remaining source lies anywhere in it.
				if (!nextColumns.contains(ChunkPos.asLong(SectionPos.x(section), SectionPos.z(section)))) {
					engine.setLightEnabled(new ChunkPos(SectionPos.x(section), SectionPos.z(section)), false);
				}
			}
		}
		sourceSections.clear();
		sourceSections.addAll(nextSections);
		if (engine.hasLightWork()) engine.runLightUpdates();
		Set<Long> footprint = new HashSet<>();
		for (long section : sourceSections) {
			for (int x = -2; x <= 2; x++) {
				for (int y = -2; y <= 2; y++) {
					// Keeps a cube two sections out on each axis; one source section alone yields
					// 5×5×5 = 125 sections.
					for (int z = -2; z <= 2; z++) footprint.add(SectionPos.offset(section, x, y, z));
				}
			}
		}
		affectedSections.retainAll(footprint);
		mergedLayers.retain(footprint);
		if (sources.isEmpty()) {
			// With no sources left, a fresh engine drops every stored light value.
			engine = new BlockLightEngine(chunks);
			affectedSections.clear();
			mergedLayers.clear();
		}
	}

	private void addContraptionEndpoint(Set<Long> next, AbstractContraptionEntity entity,
			SpotlightBeams.Beam beam, int range, boolean fill) {
		Vec3 localCenter = Vec3.atCenterOf(beam.localPos());
		Vec3 center = entity.toGlobalVector(localCenter, 1, false);
		// The normal is found by mapping a point one beam step from the centre and subtracting the
		// mapped centre, so the contraption's rotation carries over to the beam direction.
		Vec3 normal = entity.toGlobalVector(localCenter.add(beam.direction()), 1, false)
				.subtract(center).normalize();
		if (fill && loaded(BlockPos.containing(center))) {
			next.add(BlockPos.containing(center).asLong());
		}
		addEndpoint(next, BlockPos.containing(center), center, normal, range, false);
	}

	private void addEndpoint(Set<Long> next, BlockPos owner, Vec3 center, Vec3 normal, int range,
			boolean projectFromSubLevel) {
		// Starts half a block out, on the block's face for an axis-aligned normal. For example,
		// centre (0.5, 64.5, 0.5) with normal (0, 0, 1) and range 10 gives start z = 1.0 and end z
		// = 11.0.
		Vec3 start = center.add(normal.scale(0.5));
		Vec3 end = start.add(normal.scale(range));
		Vec3 worldStart = projectFromSubLevel
				? SableCompat.toWorldPosition(level, owner, start)
				: start;
		Vec3 worldEnd = projectFromSubLevel
				? SableCompat.toWorldPosition(level, owner, end)
				: end;
		// No source is added unless every block along the projected beam is loaded.
		if (!pathLoaded(worldStart, worldEnd)) return;

		BlockHitResult hit = level.clip(SpotlightBlock.beamClipContext(owner, start, end));
		BlockPos cell;
		if (hit.getType() == HitResult.Type.MISS) {
			// On a miss the cell is measured from the centre: in the example above, z = 10.5,
			// which falls in block z = 10.
			Vec3 miss = center.add(normal.scale(range));
			if (projectFromSubLevel) miss = SableCompat.toWorldPosition(level, owner, miss);
			cell = BlockPos.containing(miss);
		} else {
			// On a hit the source is the neighbour on the struck face, the cell in front of the
			// surface.
			cell = hit.getBlockPos().relative(hit.getDirection());
		}
		// The source must be loaded air and must not be the fixture's own block.
		if (!cell.equals(owner) && loaded(cell) && level.getBlockState(cell).isAir()) {
			next.add(cell.asLong());
		}
	}

	private boolean matches(LightChunkGetter source) {
		// Excludes the stage engine's own chunk getter, so its own reads are not fed back into
		// itself.
		return source != chunks && source.getLevel() == level;
	}

	/**
	 * For the stage engine, every non-source position emits 0, so ordinary light blocks add
	 * nothing to it; any other engine keeps its original value.
	 */
	public static int emission(BlockLightEngine engine, long pos, int original) {
		ClientStageLighting lighting = active;
		return lighting != null && lighting.engine == engine
				? (lighting.sources.contains(pos) ? 15 : 0)
				: original;
	}

	public static void checkBlock(LightChunkGetter source, BlockPos pos) {
		ClientStageLighting lighting = active;
		// Skipped while there are no sources, since there is no stage light to re-propagate.
		if (lighting != null && lighting.matches(source) && !lighting.sources.isEmpty()) {
			lighting.engine.checkBlock(pos);
		}
	}

	public static void lightDisabled(LightChunkGetter source, ChunkPos pos) {
		ClientStageLighting lighting = active;
		if (lighting != null && lighting.matches(source)) {
			chunkChanged(lighting.level, pos);
		}
	}

	public static int brightness(LightChunkGetter source, BlockPos pos, int original) {
		ClientStageLighting lighting = active;
		return lighting != null && lighting.matches(source)
				? Math.max(original, lighting.engine.getLightValue(pos))
				: original;
	}

	@Nullable
	public static DataLayer layer(LightChunkGetter source, SectionPos section,
			@Nullable DataLayer original) {
		ClientStageLighting lighting = active;
		return lighting != null && lighting.matches(source)
				? lighting.mergedLayers.merge(section.asLong(), original,
						lighting.engine.getDataLayerData(section))
				: original;
	}

	private void dirty(SectionPos section) {
		// Notifies the client chunk source that block light changed in this section.
		level.getChunkSource().onLightUpdate(LightLayer.BLOCK, section);
	}

	/**
	 * The stage engine's view of the world: only loaded chunks, with light changes recorded and
	 * passed on to the client.
	 */
	private final class LightChunks implements LightChunkGetter {
		@Nullable
		@Override
		public LightChunk getChunkForLighting(int x, int z) {
			return loadedChunk(x, z);
		}

		@Override
		public BlockGetter getLevel() {
			return level;
		}

		@Override
		public void onLightUpdate(LightLayer layer, SectionPos pos) {
			affectedSections.add(pos.asLong());
			// The cached merged layer for this section no longer matches the engine's data.
			mergedLayers.invalidate(pos.asLong());
			dirty(pos);
		}
	}
}
