// Stand-in for Catnip.
package net.createmod.catnip.outliner;
public abstract class Outline {
	public static class OutlineParams {
		public OutlineParams colored(int c) { return this; }
		public OutlineParams lineWidth(float w) { return this; }
	}
}
