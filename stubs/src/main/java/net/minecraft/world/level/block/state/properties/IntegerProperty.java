// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;
	/**
	 * Skips Minecraft's min and max validation.
	 */
	protected IntegerProperty(String name, int min, int max) { super(name, Integer.class); values = java.util.stream.IntStream.rangeClosed(min, max).boxed().toList(); }
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
	public Collection<Integer> getPossibleValues() { return values; }
}
