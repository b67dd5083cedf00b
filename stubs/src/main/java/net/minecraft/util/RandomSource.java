// Stand-in for Minecraft.
package net.minecraft.util;
public interface RandomSource {
	double nextDouble();
	static RandomSource create() { var random = new java.util.Random(); return random::nextDouble; }
}
