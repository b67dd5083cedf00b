// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.renderer;
import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
public class SmartBlockEntityRenderer<T extends SmartBlockEntity> implements BlockEntityRenderer<T> {
	public SmartBlockEntityRenderer(BlockEntityRendererProvider.Context c) {}
	/**
	 * Draws nothing; Create's renders filter and link slots.
	 */
	public void render(T be, float pt, PoseStack ms, MultiBufferSource buf, int light, int overlay) {}
}
