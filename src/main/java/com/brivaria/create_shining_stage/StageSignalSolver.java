/*
 * Computes each node's signal strength, 0 to 15, from seed strengths over a directed graph whose
 * edges lose 0 or 1 per step; solve validates its arrays and returns a new array, leaving
 * sourceStrengths unchanged.
 */
package com.brivaria.create_shining_stage;

import java.util.Arrays;
import java.util.PriorityQueue;

final class StageSignalSolver {
	private StageSignalSolver() {
	}

	// Propagates the strongest signal from each source along edges, losing each edge's cost per step
	static int[] solve(int nodeCount, int[] sourceStrengths, int[][] outgoingEdges, int[][] edgeCosts) {
		if (sourceStrengths.length != nodeCount || outgoingEdges.length != nodeCount || edgeCosts.length != nodeCount)
			throw new IllegalArgumentException("Graph arrays must have nodeCount rows");

		int[] strengths = Arrays.copyOf(sourceStrengths, nodeCount);
		// Strongest entry first: since edges never add strength, a node popped at its current
		// value already has its final value.
		PriorityQueue<Entry> pending = new PriorityQueue<>((a, b) -> Integer.compare(b.strength, a.strength));
		for (int node = 0; node < nodeCount; node++) {
			if (strengths[node] < 0 || strengths[node] > 15 || outgoingEdges[node].length != edgeCosts[node].length)
				throw new IllegalArgumentException("Invalid source strength or edge row");
			if (strengths[node] > 0)
				pending.add(new Entry(node, strengths[node]));
		}

		while (!pending.isEmpty()) {
			Entry current = pending.remove();
			// Skip entries superseded by a stronger signal
			if (strengths[current.node] != current.strength)
				continue;

			int[] edges = outgoingEdges[current.node];
			int[] costs = edgeCosts[current.node];
			for (int i = 0; i < edges.length; i++) {
				int target = edges[i];
				// A 15 seed gives 14 over a cost-1 edge and 15 over a cost-0 edge; popped
				// strengths are at least 1, so candidates never drop below 0.
				int candidate = current.strength - costs[i];
				if (target < 0 || target >= nodeCount || costs[i] < 0 || costs[i] > 1)
					throw new IllegalArgumentException("Invalid graph edge");
				if (candidate > strengths[target]) {
					strengths[target] = candidate;
					pending.add(new Entry(target, candidate));
				}
			}
		}

		return strengths;
	}

	private record Entry(int node, int strength) {
	}
}
