// Stand-in for Sable.
package dev.ryanhcode.sable.api.sublevel;
import dev.ryanhcode.sable.sublevel.*;
import dev.ryanhcode.sable.sublevel.storage.*;
public interface SubLevelObserver {
	void onSubLevelRemoved(SubLevel s, SubLevelRemovalReason r);
}
