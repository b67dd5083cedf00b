// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public abstract class Property<T extends Comparable<T>> {
	/**
	 * Discards name, unlike Minecraft.
	 */
	protected Property(String name, Class<T> clazz) {}
	public abstract java.util.Collection<T> getPossibleValues();
}
