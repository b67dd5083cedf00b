/*
 * Run on the client, it outlines the microphone bound to the speaker item in the player's main
 * hand. It reads the BOUND_MIC component, requires the same dimension and a MicrophoneBlock still
 * at that position, then shows the block shape's bounding box through Create's Outliner.
 */
package com.brivaria.create_shining_stage;

import net.createmod.catnip.outliner.Outliner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SpeakerBindingOutliner {
    private static final int COLOR = 0xFFCB74;
    /**
     * A fixed slot key means each call updates the same outline entry.
     */
    private static final String OUTLINE_SLOT = "create_shining_stage:bound_microphone";

    public static void tick() {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        Level level = minecraft.level;
        if (player == null || level == null) {
            return;
        }
        ItemStack held = player.getMainHandItem();
        if (!held.is(ModBlocks.SPEAKER_ITEM.get())) {
            return;
        }
        GlobalPos mic = held.get(ModDataComponents.BOUND_MIC.get());
        // A mic bound in another dimension is not outlined.
        if (mic == null || !mic.dimension().equals(level.dimension())) {
            return;
        }
        BlockPos pos = mic.pos();
        BlockState state = level.getBlockState(pos);
        // If the microphone was broken or replaced, no outline is shown.
        if (!(state.getBlock() instanceof MicrophoneBlock)) {
            return;
        }
        VoxelShape shape = state.getShape(level, pos);
        // bounds() gives the shape's overall box in block-local units; move shifts it to world
        // coordinates, and 0.0625 is one sixteenth of a block.
        Outliner.getInstance().showAABB(OUTLINE_SLOT, shape.bounds().move(pos)).colored(COLOR).lineWidth(0.0625F);
    }
}
