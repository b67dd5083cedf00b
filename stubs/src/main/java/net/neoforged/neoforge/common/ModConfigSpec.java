// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
import net.neoforged.fml.config.*;
public class ModConfigSpec implements IConfigSpec {
	public static class Builder {
		/**
		 * Path and range ignored; NeoForge checks values against min and max.
		 */
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) { return new ConfigValue<>(defaultValue); }
		public ModConfigSpec build() { return new ModConfigSpec(); }
	}
	public static class ConfigValue<T> implements Supplier<T> {
		private T value;
		ConfigValue(T v) { value = v; }
		public T get() { return value; }
		public void set(T v) { value = v; }
	}
	public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
}
