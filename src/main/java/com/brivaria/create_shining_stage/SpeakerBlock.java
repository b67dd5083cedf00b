/*
 * A speaker block whose entity takes its microphone binding from the item stack it was placed
 * from.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpeakerBlock extends Block implements IBE<SpeakerBlockEntity> {
    public SpeakerBlock(Properties properties) { super(properties); }

    @Override public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        if (level.getBlockEntity(pos) instanceof SpeakerBlockEntity be) {
            // An unbound stack gives null, so the speaker starts with no microphone; setChanged
            // makes the binding get saved.
            be.boundMic = stack.get(ModDataComponents.BOUND_MIC.get());
            be.setChanged();
        }
    }

    @Override public Class<SpeakerBlockEntity> getBlockEntityClass() { return SpeakerBlockEntity.class; }
    @Override public BlockEntityType<? extends SpeakerBlockEntity> getBlockEntityType() { return ModBlockEntityTypes.SPEAKER.get(); }
}
