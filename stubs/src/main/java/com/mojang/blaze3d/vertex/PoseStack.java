// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
/**
 * Every method is empty, unlike Minecraft's matrix stack.
 */
public class PoseStack {
	public void pushPose() {}
	public void popPose() {}
	public void translate(double x, double y, double z) {}
	public void mulPose(org.joml.Quaternionf quaternion) {}
	public void scale(float x, float y, float z) {}
}
