/*
 * A speaker block item that, when used on a microphone, stores that microphone's dimension and
 * position on the held stack instead of placing. On any other target it places the speaker as
 * normal. A later click on another microphone overwrites the binding.
 */
package com.brivaria.create_shining_stage;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class SpeakerItem extends BlockItem {
    public SpeakerItem(Block block, Properties properties) { super(block, properties); }

    @Override public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (!(level.getBlockState(context.getClickedPos()).getBlock() instanceof MicrophoneBlock)) return super.useOn(context);
        context.getItemInHand().set(ModDataComponents.BOUND_MIC.get(), GlobalPos.of(level.dimension(), context.getClickedPos()));
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
