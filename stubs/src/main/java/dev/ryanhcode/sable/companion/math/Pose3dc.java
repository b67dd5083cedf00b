// Stand-in for Sable.
package dev.ryanhcode.sable.companion.math;
import org.joml.*;
public interface Pose3dc {
	Vector3d transformPosition(Vector3d v);
}
