// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.*;
public class StateDefinition<O, S> {
	private final S any;
	private StateDefinition(S any) { this.any = any; }
	public S any() { return any; }
	public static class Builder<O, S> {
		private final O owner;
		private final Map<Property<?>, Comparable<?>> values = new HashMap<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> add(Property<?>... properties) { for (var p : properties) values.put(p, p.getPossibleValues().iterator().next()); return this; }
		/**
		 * Builds only the single first-value state; Minecraft builds every value combination.
		 */
		public StateDefinition<O, S> create(java.util.function.BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(factory.apply(owner, values)); }
	}
}
