/*
 * Tracks, for each chunk column, legacy light positions still to be removed and the 16-block
 * sections whose light must be rechecked, and works through them in capped batches. A Cell is a
 * block position and a Section a section coordinate, and both map to a column key through
 * chunkKey. A removal stays queued until Access confirms it, and then spreads relight jobs to
 * every section within LIGHT_RADIUS. The ready set holds loaded columns with pending work so
 * process visits only those, and clearing initialized makes the next process call rebuild ready
 * from all pending columns.
 */
package com.brivaria.create_shining_stage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class LegacyLightCleanupQueue {

    /**
     * A level-15 block light falls by one per block, so it reaches at most 15 blocks in taxicab
     * distance.
     */
    private static final int LIGHT_RADIUS = 15;

    record Cell(int x, int y, int z) {
        long chunk() {
            // The arithmetic shift floors negative coordinates as well: x = −1 maps to chunk −1,
            // and x = 17 to chunk 1.
            return chunkKey(x >> 4, z >> 4);
        }
    }

    record Section(int x, int y, int z) {
        long chunk() {
            return chunkKey(x, z);
        }
    }

    /**
     * Adapts the world for the queue. process treats a false from removeRecorded as "keep the cell
     * and try later", and recheck is called once for each block collected in a section.
     */
    interface Access {
        boolean loaded(long chunk);

        boolean removeRecorded(Cell cell);

        void recheck(Cell cell);
    }

    private final Map<Long, Set<Cell>> removals = new HashMap<>();
    /**
     * Keyed by column, then by section Y; each set holds the removed origins whose light may reach
     * that section.
     */
    private final Map<Long, Map<Integer, Set<Cell>>> relights = new HashMap<>();
    private final Set<Long> ready = new HashSet<>();
    private boolean initialized;

    boolean add(Cell cell, Access access) {
        boolean changed = removals.computeIfAbsent(cell.chunk(), ignored -> new HashSet<>()).add(cell);
        changed |= addRelight(cell, access);
        // addRelight has already readied the loaded columns in the footprint. This line also
        // readies the removal's own column, if it is loaded.
        if (access.loaded(cell.chunk())) ready.add(cell.chunk());
        return changed;
    }

    boolean addRelight(Cell cell, Access access) {
        boolean changed = scheduleRelight(cell);
        activateFootprint(cell, access);
        // Clearing the flag makes the next process call re-add every loaded column that has work.
        initialized = false;
        return changed;
    }

    /**
     * Used when loading saved data. ready is left alone because a fresh queue starts
     * uninitialized, so the first process call fills it. Rescheduling the footprint can overlap
     * saved relight jobs, but the sets make duplicates harmless.
     */
    void restoreRemoval(Cell cell) {
        removals.computeIfAbsent(cell.chunk(), ignored -> new HashSet<>()).add(cell);
        scheduleRelight(cell);
    }

    /**
     * Adds the origin only to the one saved section and does not rebuild its footprint.
     */
    void restoreRelight(Section section, Cell cell) {
        relights.computeIfAbsent(section.chunk(), ignored -> new HashMap<>())
                .computeIfAbsent(section.y(), ignored -> new HashSet<>())
                .add(cell);
    }

    private boolean scheduleRelight(Cell removed) {
        boolean changed = false;
        // The range spans 31 blocks, so it covers two or three chunks or sections per axis. For
        // example, x = 20 covers (5 >> 4) = 0 through (35 >> 4) = 2, which makes at most 3 × 3 × 3
        // = 27 sections in all.
        for (int cx = (removed.x - LIGHT_RADIUS) >> 4; cx <= (removed.x + LIGHT_RADIUS) >> 4; cx++) {
            for (int cz = (removed.z - LIGHT_RADIUS) >> 4; cz <= (removed.z + LIGHT_RADIUS) >> 4; cz++) {
                for (int sy = (removed.y - LIGHT_RADIUS) >> 4; sy <= (removed.y + LIGHT_RADIUS) >> 4; sy++) {
                    Map<Integer, Set<Cell>> column = relights.computeIfAbsent(chunkKey(cx, cz), ignored -> new HashMap<>());
                    changed |= column.computeIfAbsent(sy, ignored -> new HashSet<>()).add(removed);
                }
            }
        }
        return changed;
    }

    private void activateFootprint(Cell removed, Access access) {
        for (int cx = (removed.x - LIGHT_RADIUS) >> 4; cx <= (removed.x + LIGHT_RADIUS) >> 4; cx++) {
            for (int cz = (removed.z - LIGHT_RADIUS) >> 4; cz <= (removed.z + LIGHT_RADIUS) >> 4; cz++) {
                long chunk = chunkKey(cx, cz);
                // Only X and Z columns matter here, and only loaded ones become ready.
                if (access.loaded(chunk)) ready.add(chunk);
            }
        }
    }

    void chunkLoaded(long chunk) {
        // Only columns with pending work are readied. Columns with nothing queued are ignored.
        if (removals.containsKey(chunk) || relights.containsKey(chunk)) ready.add(chunk);
    }

    void chunkUnloaded(long chunk) {
        ready.remove(chunk);
    }

    boolean process(Access access, int maxRelightSections) {
        if (!initialized) {
            initialized = true;
            Set<Long> chunks = new HashSet<>(removals.keySet());
            chunks.addAll(relights.keySet());
            for (long chunk : chunks) {
                if (access.loaded(chunk)) ready.add(chunk);
            }
        }
        boolean changed = false;
        int sectionCount = 0;
        int removalCount = 0;
        // Iterates over a copy because the loop both removes columns from ready and adds footprint
        // columns to it. Columns added this way are picked up on a later call.
        for (long chunk : Set.copyOf(ready)) {
            if (!access.loaded(chunk)) continue;

            Set<Cell> cells = removals.get(chunk);
            if (cells != null) {
                for (Cell cell : Set.copyOf(cells)) {
                    // The 256 cap counts attempts across the whole call, including failed ones.
                    // Once it is reached, the loop for every later column also breaks at once.
                    if (removalCount >= 256) break;
                    removalCount++;
                    if (!access.removeRecorded(cell)) continue;
                    cells.remove(cell);
                    // After a confirmed removal, relight jobs are spread across the footprint and
                    // its loaded columns are readied.
                    scheduleRelight(cell);
                    activateFootprint(cell, access);
                    changed = true;
                }
                if (cells.isEmpty()) removals.remove(chunk);
            }

            Map<Integer, Set<Cell>> column = relights.get(chunk);
            if (column != null) {
                for (int sectionY : Set.copyOf(column.keySet())) {
                    // The section limit is also shared by the whole call, so at most
                    // maxRelightSections sections are rechecked, counted over all columns.
                    if (sectionCount >= maxRelightSections) break;
                    Set<Cell> removed = column.remove(sectionY);
                    // Decodes chunkKey: the cast binds before the shift, so the low 32 bits give X
                    // and the high 32 bits give Z. For example, the key for chunk (−1, 2) gives
                    // minX = −16 and minZ = 32.
                    int minX = (int) chunk << 4;
                    int minY = sectionY << 4;
                    int minZ = (int) (chunk >> 32) << 4;
                    // Gathering cells into a set means a block reached by several origins is
                    // rechecked only once per section.
                    Set<Cell> checked = new HashSet<>();
                    // Only cells within the diamond-shaped light range of each origin need rechecking.
                    for (Cell center : removed) {
                        for (int x = Math.max(minX, center.x - LIGHT_RADIUS);
                             x <= Math.min(minX + 15, center.x + LIGHT_RADIUS); x++) {
                            for (int z = Math.max(minZ, center.z - LIGHT_RADIUS);
                                 z <= Math.min(minZ + 15, center.z + LIGHT_RADIUS); z++) {
                                // The vertical reach shrinks with horizontal distance. With dx = 5
                                // and dz = 3 the span is 7, so y runs from center.y − 7 to
                                // center.y + 7, clipped to the section; a negative span makes the
                                // loop empty.
                                int span = LIGHT_RADIUS - Math.abs(x - center.x) - Math.abs(z - center.z);
                                for (int y = Math.max(minY, center.y - span);
                                     y <= Math.min(minY + 15, center.y + span); y++) {
                                    checked.add(new Cell(x, y, z));
                                }
                            }
                        }
                    }
                    checked.forEach(access::recheck);
                    sectionCount++;
                    changed = true;
                }
                if (column.isEmpty()) relights.remove(chunk);
            }
            // A column leaves ready only once both its removals and its relights are drained.
            if (!removals.containsKey(chunk) && !relights.containsKey(chunk)) ready.remove(chunk);
        }
        return changed;
    }

    /**
     * Returns a flattened copy for saving, so callers cannot change the queue through it.
     */
    Set<Cell> removalPositions() {
        Set<Cell> copy = new HashSet<>();
        removals.values().forEach(copy::addAll);
        return copy;
    }

    Map<Section, Set<Cell>> relightJobs() {
        Map<Section, Set<Cell>> copy = new HashMap<>();
        relights.forEach((chunk, column) -> column.forEach((y, cells) ->
                copy.put(new Section((int) chunk.longValue(), y, (int) (chunk >> 32)), Set.copyOf(cells))));
        return copy;
    }

    boolean isEmpty() {
        return removals.isEmpty() && relights.isEmpty();
    }

    static long chunkKey(int x, int z) {
        // X is masked so its sign does not spread into the high bits, and Z fills the high 32
        // bits. For example, chunkKey(−1, 2) = 0x00000002FFFFFFFF. This is the same layout as
        // ChunkPos.asLong, so the ChunkPos.toLong values from chunk events match these keys.
        return (x & 0xffffffffL) | ((long) z << 32);
    }
}
