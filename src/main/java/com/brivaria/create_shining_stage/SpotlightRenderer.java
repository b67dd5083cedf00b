/*
 * Draws a beacon-style beam from the face of a powered spotlight along its direction, cut short
 * where the beam clip hits something.
 */
package com.brivaria.create_shining_stage;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class SpotlightRenderer implements BlockEntityRenderer<SpotlightBlockEntity> {
    public SpotlightRenderer(BlockEntityRendererProvider.Context context) {}

    @Override public void render(SpotlightBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        Level level = be.getLevel();
        BlockPos pos = be.getBlockPos();
        if (level == null || !level.hasNeighborSignal(pos)) return;
        Vec3 direction = be.beamDirection();
        Vec3 start = Vec3.atCenterOf(pos).add(direction.scale(0.5));
        Vec3 end = start.add(direction.scale(be.getRange()));
        // The clip returns the end point when nothing is hit; e.g. range 16 with a hit 6.4 blocks
        // out gives length 6.
        int length = (int) Math.round(level.clip(SpotlightBlock.beamClipContext(pos, start, end)).getLocation().distanceTo(start));
        pose.pushPose();
        pose.translate(0.5D, 0.5D, 0.5D);
        pose.mulPose(new Quaternionf().rotationTo(0, 1, 0, (float) direction.x, (float) direction.y, (float) direction.z));
        // After turning +Y onto the beam, this cancels the 0.5 x/z offset the beacon renderer adds
        // and moves up half a block, so the beam runs centered from the face.
        pose.translate(-0.5D, 0.5D, -0.5D);
        // Color -1 is opaque white, and 0.2 and 0.25 are the beam and glow radii.
        BeaconRenderer.renderBeaconBeam(pose, buffers, BeaconRenderer.BEAM_LOCATION, partialTick, 1.0F, level.getGameTime(), 0, length, -1, 0.2F, 0.25F);
        pose.popPose();
    }
}
