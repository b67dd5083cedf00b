// Stand-in for Catnip.
package net.createmod.catnip.outliner;
public class Outliner {
	/**
	 * New each call; Catnip's is one shared instance.
	 */
	public static Outliner getInstance() { return new Outliner(); }
	public Outline.OutlineParams showAABB(Object slot, net.minecraft.world.phys.AABB box) { return new Outline.OutlineParams(); }
}
