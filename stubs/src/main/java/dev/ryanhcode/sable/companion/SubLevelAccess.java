// Stand-in for Sable.
package dev.ryanhcode.sable.companion;
import dev.ryanhcode.sable.companion.math.*;
public interface SubLevelAccess {
	Pose3dc logicalPose();
}
