/*
 * Keeps the POWER value of tripod and pole blocks in step with the redstone around them on the
 * server. Block notifications, neighbour updates and chunk loads and unloads only queue work in a
 * per-level cache. Each post-tick pass drains those queues and walks the connected stages and dust
 * from each start into a Graph. It seeds that graph with signal from blocks outside it, runs
 * StageSignalSolver and writes the new powers. Each solved graph is kept as a snapshot indexed by
 * node, by every position it read and by every chunk it touched, so a later change at any of those
 * marks it dirty for the next tick.
 */
package com.brivaria.create_shining_stage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.RedstoneSide;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

final class StageRedstoneNetwork {
	/**
	 * Signal level from 0 to 15 on each stage block; recompute writes it and getSignal reads it
	 * back.
	 */
	static final IntegerProperty POWER = IntegerProperty.create("power", 0, 15);

	/**
	 * One cache per level, held weakly so it is dropped along with its Level; only cache() touches
	 * this map, under its lock.
	 */
	private static final Map<Level, LevelCache> LEVELS = new WeakHashMap<>();

	private StageRedstoneNetwork() {
	}

	static int getSignal(BlockState state) {
		return state.getValue(POWER);
	}

	static void notifyNetwork(Level level, BlockPos start, Block source) {
		if (level.isClientSide)
			return;
		// Only records the start as an immutable copy; the recompute happens in the next
		// onLevelTick.
		cache(level).pendingStages.add(start.immutable());
	}

	static void onNeighborNotify(BlockEvent.NeighborNotifyEvent event) {
		if (!(event.getLevel() instanceof Level level) || level.isClientSide)
			return;

		LevelCache cache = cache(level);
		// Finds every graph that read this position while it was built; they are only marked dirty
		// here and rebuilt on the next tick.
		Set<Long> graphs = cache.dependencyGraphs.get(event.getPos().immutable());
		if (graphs != null)
			queueGraphs(cache, graphs);
	}

	static void onChunkLoad(ChunkEvent.Load event) {
		if (!(event.getLevel() instanceof Level level) || level.isClientSide)
			return;

		// Only queued; onLevelTick scans the chunk once getChunkNow returns it.
		cache(level).pendingLoads.add(chunkKey(event.getChunk().getPos().x, event.getChunk().getPos().z));
	}

	static void onChunkUnload(ChunkEvent.Unload event) {
		if (!(event.getLevel() instanceof Level level) || level.isClientSide)
			return;

		LevelCache cache = cache(level);
		long key = chunkKey(event.getChunk().getPos().x, event.getChunk().getPos().z);
		// From now on isLoaded reports false for this chunk even while the chunk source still
		// holds it, so rebuilt graphs read its blocks as air.
		cache.unloadedChunks.add(key);
		// A chunk loaded and unloaded before the next tick is therefore not scanned.
		cache.pendingLoads.remove(key);

		Set<Long> graphs = cache.chunkGraphs.get(key);
		if (graphs != null)
			cache.dirtyGraphs.addAll(graphs);
	}

	static void onLevelTick(LevelTickEvent.Post event) {
		Level level = event.getLevel();
		if (level.isClientSide)
			return;

		LevelCache cache = cache(level);
		if (!cache.pendingLoads.isEmpty()) {
			for (Iterator<Long> iterator = cache.pendingLoads.iterator(); iterator.hasNext();) {
				long key = iterator.next();
				// Splits a chunkKey value: the high 32 bits give X and the low 32 bits cast back
				// to Z, so 0xFFFFFFFF00000002 yields -1 and 2.
				int chunkX = (int) (key >> 32);
				int chunkZ = (int) key;
				LevelChunk chunk = level.getChunkSource().getChunkNow(chunkX, chunkZ);
				// Keep the key queued until the chunk is actually available
				if (chunk == null)
					continue;

				// The chunk counts as loaded again, so the graphs queued just below are rebuilt
				// with its real blocks.
				cache.unloadedChunks.remove(key);

				Set<Long> graphs = cache.chunkGraphs.get(key);
				if (graphs != null)
					queueGraphs(cache, graphs);

				// Stages found here go into pendingStages, which is copied a few lines below, so
				// they are solved in this same tick.
				collectLoadedChunkStages(level, cache, chunk);
				iterator.remove();
			}
		}

		// Copying and then clearing means any stage queued while the graphs below are recomputed
		// lands in the emptied set and waits for the next tick.
		Set<BlockPos> starts = new HashSet<>(cache.pendingStages);
		cache.pendingStages.clear();

		// Each dirty graph is dropped from every index and its stages become starts, so its
		// component is rebuilt from scratch.
		if (!cache.dirtyGraphs.isEmpty()) {
			for (long graphId : cache.dirtyGraphs) {
				GraphSnapshot graph = cache.graphs.get(graphId);
				if (graph != null)
					starts.addAll(graph.stagePositions);
				removeGraph(cache, graphId);
			}
			cache.dirtyGraphs.clear();
		}

		// A start already covered by an earlier start's component is skipped through processed;
		// recompute may append stages left out of replaced graphs to pending.
		Set<BlockPos> processed = new HashSet<>();
		ArrayDeque<BlockPos> pending = new ArrayDeque<>(starts);
		while (!pending.isEmpty()) {
			BlockPos stage = pending.removeFirst();
			if (processed.contains(stage) || !isLoaded(level, stage) || !isStageState(level.getBlockState(stage)))
				continue;
			Set<BlockPos> componentStages = recompute(level, stage, pending);
			processed.addAll(componentStages);
		}

		// Unloaded keys are forgotten only once the chunk source no longer has the chunk; until
		// then isLoaded keeps treating it as unloaded.
		cache.unloadedChunks.removeIf(chunk -> {
			int chunkX = (int) (chunk >> 32);
			int chunkZ = (int) (long) chunk;
			return !level.getChunkSource().hasChunk(chunkX, chunkZ);
		});
	}

	private static void collectLoadedChunkStages(Level level, LevelCache cache, LevelChunk chunk) {
		int minY = level.getMinBuildHeight();
		LevelChunkSection[] sections = chunk.getSections();
		for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
			LevelChunkSection section = sections[sectionIndex];
			// Sections whose palette cannot hold a stage block are skipped without a
			// block-by-block scan.
			if (section == null || !section.maybeHas(StageRedstoneNetwork::isStageState))
				continue;

			// Section i starts at the minimum build height plus 16 * i; with a minimum of -64,
			// section 5 covers y 16 to 31.
			int y0 = level.getMinBuildHeight() + (sectionIndex << 4);
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
			for (int y = Math.max(minY, y0); y < y0 + 16 && y < level.getMaxBuildHeight(); y++) {
				for (int x = chunk.getPos().getMinBlockX(); x < chunk.getPos().getMinBlockX() + 16; x++) {
					for (int z = chunk.getPos().getMinBlockZ(); z < chunk.getPos().getMinBlockZ() + 16; z++) {
						cursor.set(x, y, z);
						BlockState state = chunk.getBlockState(cursor);
						if (isStageState(state))
							cache.pendingStages.add(cursor.immutable());
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the whole component holding start, retires older graphs that shared any node with
	 * it, solves it and writes stage powers. Returns the component's stages for the caller's
	 * processed set, or an empty set when start is unloaded or no longer a stage.
	 */
	private static Set<BlockPos> recompute(Level level, BlockPos start, ArrayDeque<BlockPos> pending) {
		if (!isLoaded(level, start))
			return Set.of();

		LevelCache cache = cache(level);
		if (!isStageState(level.getBlockState(start)))
			return Set.of();

		Graph graph = collectGraph(level, start);
		if (graph.stagePositions.isEmpty())
			return Set.of();

		// nodeGraphs keeps one owner per position, so every older graph owning any node of the new
		// component is retired.
		Set<Long> replaced = new HashSet<>();
		for (BlockPos pos : graph.positions) {
			Long existing = cache.nodeGraphs.get(pos);
			if (existing != null)
				replaced.add(existing);
		}
		Long oldAtStart = cache.nodeGraphs.get(start);
		if (oldAtStart != null)
			replaced.add(oldAtStart);
		// Stages that belonged to a replaced graph but are not in the new one must be recomputed separately
		for (long id : replaced) {
			GraphSnapshot previous = cache.graphs.get(id);
			if (previous != null) {
				for (BlockPos stage : previous.stagePositions) {
					if (!graph.stagePositions.contains(stage))
						pending.addLast(stage);
				}
			}
			removeGraph(cache, id);
		}

		// Flattens the edge lists into arrays indexed like graph.positions, the form
		// StageSignalSolver takes.
		int[][] outgoing = new int[graph.positions.size()][];
		int[][] costs = new int[graph.positions.size()][];
		int[] seeds = new int[graph.positions.size()];
		for (int i = 0; i < graph.positions.size(); i++) {
			List<Edge> edges = graph.edges.get(i);
			outgoing[i] = new int[edges.size()];
			costs[i] = new int[edges.size()];
			for (int j = 0; j < edges.size(); j++) {
				outgoing[i][j] = edges.get(j).target;
				costs[i][j] = edges.get(j).cost;
			}
			seeds[i] = externalSignal(level, graph, i);
		}

		int[] powers = StageSignalSolver.solve(graph.positions.size(), seeds, outgoing, costs);
		// Ids only grow, so a stale id left in dirtyGraphs can never name the new snapshot.
		long id = ++cache.nextGraphId;
		GraphSnapshot snapshot = new GraphSnapshot(id, graph.positions, graph.stagePositions, graph.dependencies,
				graph.touchedChunks);
		addGraph(cache, snapshot);

		List<BlockPos> changed = new ArrayList<>();
		Map<BlockPos, BlockState> updates = new HashMap<>();
		// Only stage blocks are written; dust nodes just carry the solved value through the graph.
		for (BlockPos pos : graph.stagePositions) {
			if (!isLoaded(level, pos))
				continue;
			BlockState state = level.getBlockState(pos);
			if (!isStageState(state))
				continue;

			int power = powers[graph.indices.get(pos)];
			if (state.getValue(POWER) != power) {
				// Update clients without shape updates; neighbours are notified below
				level.setBlock(pos, state.setValue(POWER, power), 18);
				changed.add(pos);
				updates.put(pos, state);
			}
		}

		// Neighbours are notified only after every write, so blocks reacting see the whole
		// component at its new power.
		for (BlockPos pos : changed)
			notifyLoadedNeighbors(level, pos, updates.get(pos).getBlock());

		return graph.stagePositions;
	}

	private static void notifyLoadedNeighbors(Level level, BlockPos pos, Block source) {
		// Only neighbours that isLoaded accepts are notified.
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.relative(direction);
			if (isLoaded(level, neighbor))
				level.neighborChanged(neighbor, source, pos);
		}
	}

	private static void queueGraphs(LevelCache cache, Set<Long> graphIds) {
		cache.dirtyGraphs.addAll(graphIds);
	}

	/**
	 * Breadth-first walk from start over stage blocks and redstone dust, reading every block
	 * through readState so it becomes a dependency. Edges point the way signal can flow: cost 0
	 * between stages and between stages and dust, cost 1 between dust blocks.
	 */
	private static Graph collectGraph(Level level, BlockPos start) {
		Graph graph = new Graph();
		ArrayDeque<BlockPos> pending = new ArrayDeque<>();
		addNode(graph, start.immutable(), true);
		enqueue(graph, pending, start);

		while (!pending.isEmpty()) {
			BlockPos current = pending.removeFirst();
			int currentIndex = graph.indices.get(current);
			BlockState currentState = readState(level, graph, current);
			boolean stage = isStageState(currentState);

			// A stage links to adjacent stages both ways, always feeds adjacent dust, and receives
			// from dust only when that dust faces it.
			if (stage) {
				for (Direction direction : Direction.values()) {
					BlockPos neighbor = current.relative(direction);
					BlockState neighborState = readState(level, graph, neighbor);
					if (isStageState(neighborState)) {
						int next = addNode(graph, neighbor.immutable(), true);
						addEdge(graph, currentIndex, next, 0);
						addEdge(graph, next, currentIndex, 0);
						enqueue(graph, pending, neighbor);
					} else if (isWire(neighborState)) {
						int next = addNode(graph, neighbor.immutable(), false);
						addEdge(graph, currentIndex, next, 0);
						if (dustEmitsTo(neighborState, direction))
							addEdge(graph, next, currentIndex, 0);
						enqueue(graph, pending, neighbor);
					} else {
						addConductorDustToStageEdges(level, graph, pending, currentIndex, neighbor, direction);
					}
				}
			} else {
				// Dust node: a stage next to it always feeds it, and the dust feeds the stage only
				// if it faces it.
				for (Direction direction : Direction.values()) {
					BlockPos neighbor = current.relative(direction);
					BlockState neighborState = readState(level, graph, neighbor);

					if (isStageState(neighborState)) {
						int stageIndex = addNode(graph, neighbor.immutable(), true);
						addEdge(graph, stageIndex, currentIndex, 0);
						if (dustEmitsTo(currentState, direction.getOpposite()))
							addEdge(graph, currentIndex, stageIndex, 0);
						enqueue(graph, pending, neighbor);
					} else if (!isWire(neighborState) && dustEmitsTo(currentState, direction.getOpposite())) {
						// Dust powering a conductor block reaches stages touching that block
						for (Direction conductorToStage : Direction.values()) {
							BlockPos receiver = neighbor.relative(conductorToStage);
							if (isStageState(readState(level, graph, receiver))
									&& neighborState.shouldCheckWeakPower(level, neighbor, conductorToStage.getOpposite())) {
								int receiverIndex = addNode(graph, receiver.immutable(), true);
								addEdge(graph, currentIndex, receiverIndex, 0);
								enqueue(graph, pending, receiver);
							}
						}
					}
				}

				// Dust-to-dust links are found separately because dust also connects diagonally up
				// and down.
				addNearbyWireCandidates(level, graph, pending, current, currentIndex);
			}

			// Marked expanded so enqueue never queues this position again in this walk.
			graph.expanded.add(current);
		}

		return graph;
	}

	/**
	 * Links dust at current to dust one block to each horizontal side at the same level, one up or
	 * one down, in whichever direction wireInputs allows. Each such step costs 1, so a 15 source
	 * reaches 14 one dust away.
	 */
	private static void addNearbyWireCandidates(Level level, Graph graph, ArrayDeque<BlockPos> pending,
			BlockPos current, int currentIndex) {
		Set<BlockPos> inputs = wireInputs(level, graph, current);
		for (Direction horizontal : Direction.Plane.HORIZONTAL) {
			for (int dy = -1; dy <= 1; dy++) {
				BlockPos possible = current.relative(horizontal).offset(0, dy, 0).immutable();
				if (!isWire(readState(level, graph, possible)))
					continue;
				boolean possibleFeedsCurrent = inputs.contains(possible);
				boolean currentFeedsPossible = wireInputs(level, graph, possible).contains(current);
				if (possibleFeedsCurrent || currentFeedsPossible) {
					int next = addNode(graph, possible, false);
					if (possibleFeedsCurrent)
						addEdge(graph, next, currentIndex, 1);
					if (currentFeedsPossible)
						addEdge(graph, currentIndex, next, 1);
					enqueue(graph, pending, possible);
				}
			}
		}
	}

	/**
	 * Positions dust at target could take signal from: the four sides, plus the block above a side
	 * when that side conducts and the block above target does not; otherwise the block below that
	 * side.
	 */
	private static Set<BlockPos> wireInputs(Level level, Graph graph, BlockPos target) {
		Set<BlockPos> inputs = new HashSet<>();
		BlockPos aboveTarget = target.above();
		boolean openAbove = !readState(level, graph, aboveTarget).isRedstoneConductor(level, aboveTarget);
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos side = target.relative(direction);
			inputs.add(side.immutable());
			BlockState sideState = readState(level, graph, side);
			if (sideState.isRedstoneConductor(level, side)) {
				BlockPos above = side.above();
				if (openAbove)
					inputs.add(above.immutable());
			} else {
				BlockPos below = side.below();
				inputs.add(below.immutable());
			}
		}
		return inputs;
	}

	/**
	 * targetToWire points from the receiving block to the dust. Dust never feeds the block above
	 * it, always feeds the one below, and feeds a side block only when its side property toward
	 * that block is not NONE; for dust west of the target, WEST is passed and the dust's EAST side
	 * is checked.
	 */
	private static boolean dustEmitsTo(BlockState wireState, Direction targetToWire) {
		if (targetToWire == Direction.DOWN)
			return false;
		if (targetToWire == Direction.UP)
			return true;
		Direction wireToTarget = targetToWire.getOpposite();
		return wireState.getValue(RedStoneWireBlock.PROPERTY_BY_DIRECTION.get(wireToTarget)) != RedstoneSide.NONE;
	}

	/**
	 * When the block beside a stage passes weak power, any dust around that block emitting into it
	 * gets a cost-0 edge into the stage.
	 */
	private static void addConductorDustToStageEdges(Level level, Graph graph, ArrayDeque<BlockPos> pending,
			int stageIndex, BlockPos conductor, Direction stageToConductor) {
		if (!readState(level, graph, conductor).shouldCheckWeakPower(level, conductor, stageToConductor))
			return;
		for (Direction conductorToWire : Direction.values()) {
			BlockPos wire = conductor.relative(conductorToWire).immutable();
			BlockState wireState = readState(level, graph, wire);
			if (isWire(wireState) && dustEmitsTo(wireState, conductorToWire)) {
				int wireIndex = addNode(graph, wire, false);
				addEdge(graph, wireIndex, stageIndex, 0);
				enqueue(graph, pending, wire);
			}
		}
	}

	/**
	 * Seed for a node: the strongest signal from outside neighbours that are neither graph nodes,
	 * stages nor dust. Each neighbour counts what it emits toward the node and, if it passes weak
	 * power, the strong power it gets from its own outside neighbours; stops early at 15.
	 */
	private static int externalSignal(Level level, Graph graph, int node) {
		BlockPos target = graph.positions.get(node);
		int strongest = 0;
		for (Direction direction : Direction.values()) {
			BlockPos source = target.relative(direction);
			BlockState sourceState = readState(level, graph, source);
			if (graph.indices.containsKey(source) || isStageState(sourceState) || isWire(sourceState))
				continue;

			int signal = sourceState.getSignal(level, source, direction);
			if (sourceState.shouldCheckWeakPower(level, source, direction))
				signal = Math.max(signal, externalDirectSignal(level, graph, source));
			strongest = Math.max(strongest, signal);
			if (strongest == 15)
				return 15;
		}
		return strongest;
	}

	/**
	 * Applies the same exclusions as externalSignal, so signal produced by the graph itself is not
	 * counted as a seed.
	 */
	private static int externalDirectSignal(Level level, Graph graph, BlockPos target) {
		int strongest = 0;
		for (Direction direction : Direction.values()) {
			BlockPos source = target.relative(direction);
			BlockState state = readState(level, graph, source);
			if (graph.indices.containsKey(source) || isStageState(state) || isWire(state))
				continue;

			strongest = Math.max(strongest, state.getDirectSignal(level, source, direction));
			if (strongest == 15)
				return 15;
		}
		return strongest;
	}

	/**
	 * Records the position and its chunk before reading, so a later neighbour update there or an
	 * unload of that chunk dirties the graph; unloaded positions read as air.
	 */
	private static BlockState readState(Level level, Graph graph, BlockPos pos) {
		graph.dependencies.add(pos.immutable());
		graph.touchedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
		return isLoaded(level, pos) ? level.getBlockState(pos) : Blocks.AIR.defaultBlockState();
	}

	private static boolean isLoaded(Level level, BlockPos pos) {
		if (!level.hasChunkAt(pos))
			return false;
		return !cache(level).unloadedChunks.contains(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
	}

	private static boolean isStageState(BlockState state) {
		return state.getBlock() instanceof TripodBlock || state.getBlock() instanceof PoleBlock;
	}

	private static boolean isWire(BlockState state) {
		return state.getBlock() instanceof RedStoneWireBlock;
	}

	/**
	 * Returns the existing index for a known position, so the stage flag only counts on the first
	 * add.
	 */
	private static int addNode(Graph graph, BlockPos pos, boolean stage) {
		Integer found = graph.indices.get(pos);
		if (found != null)
			return found;

		int index = graph.positions.size();
		graph.indices.put(pos, index);
		graph.positions.add(pos);
		graph.edges.add(new ArrayList<>());
		if (stage)
			graph.stagePositions.add(pos);
		graph.touchedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
		return index;
	}

	private static void enqueue(Graph graph, ArrayDeque<BlockPos> pending, BlockPos pos) {
		BlockPos immutable = pos.immutable();
		// A position is queued at most once per walk and never after it was expanded.
		if (!graph.expanded.contains(immutable) && graph.queued.add(immutable))
			pending.addLast(immutable);
	}

	/**
	 * Ignores self-loops and adds an edge only when no edge to the same target is at least as
	 * cheap; a cheaper one is added beside the dearer one, and the solver takes the best.
	 */
	private static void addEdge(Graph graph, int from, int to, int cost) {
		if (from < 0 || to < 0 || from == to)
			return;

		List<Edge> edges = graph.edges.get(from);
		for (Edge edge : edges) {
			if (edge.target == to && edge.cost <= cost)
				return;
		}
		edges.add(new Edge(to, cost));
	}

	/**
	 * Later graphs overwrite nodeGraphs entries for shared positions.
	 */
	private static void addGraph(LevelCache cache, GraphSnapshot graph) {
		cache.graphs.put(graph.id, graph);
		for (BlockPos pos : graph.positions)
			cache.nodeGraphs.put(pos, graph.id);
		for (BlockPos dependency : graph.dependencies)
			cache.dependencyGraphs.computeIfAbsent(dependency, ignored -> new HashSet<>()).add(graph.id);
		for (long chunk : graph.touchedChunks)
			cache.chunkGraphs.computeIfAbsent(chunk, ignored -> new HashSet<>()).add(graph.id);
	}

	private static void removeGraph(LevelCache cache, long id) {
		GraphSnapshot graph = cache.graphs.remove(id);
		if (graph == null)
			return;

		// The two-argument remove leaves a position alone if a newer graph now owns it.
		for (BlockPos pos : graph.positions)
			cache.nodeGraphs.remove(pos, id);
		for (BlockPos dependency : graph.dependencies)
			removeIndex(cache.dependencyGraphs, dependency, id);
		for (long chunk : graph.touchedChunks)
			removeIndex(cache.chunkGraphs, chunk, id);
	}

	private static <K> void removeIndex(Map<K, Set<Long>> index, K key, long id) {
		Set<Long> ids = index.get(key);
		// Empty id sets are dropped so the maps do not keep stale keys.
		if (ids != null && ids.remove(id) && ids.isEmpty())
			index.remove(key);
	}

	private static LevelCache cache(Level level) {
		synchronized (LEVELS) {
			return LEVELS.computeIfAbsent(level, ignored -> new LevelCache());
		}
	}

	// Packs chunk X into the high and chunk Z into the low 32 bits
	private static long chunkKey(int x, int z) {
		return ((long) x << 32) | (z & 0xffffffffL);
	}

	private record Edge(int target, int cost) {
	}

	/**
	 * Frozen result of one walk, kept so the graph can be found and removed through each index.
	 */
	private record GraphSnapshot(long id, List<BlockPos> positions, Set<BlockPos> stagePositions,
		Set<BlockPos> dependencies, Set<Long> touchedChunks) {
	}

	/**
	 * Working state of one walk; indices maps each position to its slot in positions and edges,
	 * and queued and expanded stop repeat visits.
	 */
	private static final class Graph {
		final Map<BlockPos, Integer> indices = new HashMap<>();
		final List<BlockPos> positions = new ArrayList<>();
		final List<List<Edge>> edges = new ArrayList<>();
		final Set<BlockPos> stagePositions = new HashSet<>();
		final Set<BlockPos> dependencies = new HashSet<>();
		final Set<Long> touchedChunks = new HashSet<>();
		final Set<BlockPos> expanded = new HashSet<>();
		final Set<BlockPos> queued = new HashSet<>();
	}

	/**
	 * nodeGraphs maps a node to its owning graph; dependencyGraphs and chunkGraphs map each read
	 * position and touched chunk to the graphs that used them.
	 */
	private static final class LevelCache {
		long nextGraphId;
		final Map<Long, GraphSnapshot> graphs = new HashMap<>();
		final Map<BlockPos, Long> nodeGraphs = new HashMap<>();
		final Map<BlockPos, Set<Long>> dependencyGraphs = new HashMap<>();
		final Map<Long, Set<Long>> chunkGraphs = new HashMap<>();
		final Set<Long> dirtyGraphs = new HashSet<>();
		final Set<Long> pendingLoads = new HashSet<>();
		final Set<Long> unloadedChunks = new HashSet<>();
		final Set<BlockPos> pendingStages = new HashSet<>();
	}
}
