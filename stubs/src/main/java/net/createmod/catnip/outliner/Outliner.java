// Stand-in for Catnip.
package net.createmod.catnip.outliner;
import net.minecraft.world.phys.*;
public class Outliner {
	public static Outliner getInstance() { return new Outliner(); }
	public Outline.OutlineParams showAABB(Object slot, AABB box) { return new Outline.OutlineParams(); }
}
