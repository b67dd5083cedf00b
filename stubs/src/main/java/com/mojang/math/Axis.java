// Stand-in for Minecraft.
package com.mojang.math;
import org.joml.*;
public interface Axis {
	/**
	 * Minecraft's Axis also defines XP, XN, YN and ZN.
	 */
	Axis YP = r -> new Quaternionf().rotationY(r), ZP = r -> new Quaternionf().rotationZ(r);
	Quaternionf rotation(float radians);
	default Quaternionf rotationDegrees(float degrees) { return rotation(degrees * 0.017453292F); }
}
