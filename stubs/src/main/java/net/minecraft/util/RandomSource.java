// Stand-in for Minecraft.
package net.minecraft.util;
import java.util.*;
public interface RandomSource {
	double nextDouble();
	static RandomSource create() { Random random = new Random(); return random::nextDouble; }
}
