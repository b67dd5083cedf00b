/*
 * Draws the item stored in a PositionZeroBlockEntity as a static item model above the block
 * centre, turned to match the block's FACING and tilted on its side.
 */
package com.brivaria.create_shining_stage;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;

public class PositionZeroRenderer implements BlockEntityRenderer<PositionZeroBlockEntity> {
    private static final float DISPLAY_Y = 0.5125F;
    private static final float DISPLAY_SCALE = 0.88F;

    public PositionZeroRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(PositionZeroBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Empty stacks draw nothing and leave the pose stack untouched.
        if (be.getStored().isEmpty()) {
            return;
        }
        // Push and pop keep these transforms from leaking into other renderers.
        pose.pushPose();
        pose.translate(0.5D, DISPLAY_Y, 0.5D);
        // NORTH and any other value give 0; for example EAST gives 270, plus the 90 below, for a
        // full 360 turn.
        float yaw = switch (be.getBlockState().getValue(PositionZeroBlock.FACING)) {
            case SOUTH -> 180.0F;
            case WEST -> 90.0F;
            case EAST -> 270.0F;
            default -> 0.0F;
        };
        pose.mulPose(Axis.YP.rotationDegrees(yaw + 90.0F));
        pose.mulPose(Axis.ZP.rotationDegrees(-135.0F));
        pose.scale(DISPLAY_SCALE, DISPLAY_SCALE, DISPLAY_SCALE);
        // NONE uses the model without held or ground display transforms, so only the pose set
        // above places it.
        Minecraft.getInstance().getItemRenderer().renderStatic(be.getStored(), ItemDisplayContext.NONE, packedLight, packedOverlay, pose, buffers, be.getLevel(), 0);
        pose.popPose();
    }
}
