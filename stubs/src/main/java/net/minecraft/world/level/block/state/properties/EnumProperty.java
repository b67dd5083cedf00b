// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final Collection<T> values;
	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) { super(name, clazz); this.values = values; }
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz) { return new EnumProperty<>(name, clazz, EnumSet.allOf(clazz)); }
	public Collection<T> getPossibleValues() { return values; }
}
