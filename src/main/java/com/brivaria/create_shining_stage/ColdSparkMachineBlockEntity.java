/*
 * Burns cold spark fuel while powered by redstone and shows electric sparks above the block, up to
 * a scrollable height. The server takes one fuel item per 100-tick burn and syncs fuel and burn
 * time with sendData. The client never counts down; it spawns particles while its synced copy
 * shows fuel or burn time left. The menu edits this same fuel container.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ColdSparkMachineBlockEntity extends SmartBlockEntity implements MenuProvider {
    static final int BURN_TICKS = 100;
    /**
     * A single slot that accepts only cold spark fuel; its setChanged marks the block entity
     * dirty, so edits made through the menu get saved.
     */
    final SimpleContainer fuel = new SimpleContainer(1) {
        @Override public boolean canPlaceItem(int slot, ItemStack stack) { return stack.is(ModItems.COLD_SPARK_FUEL.get()); }
        @Override public void setChanged() { ColdSparkMachineBlockEntity.this.setChanged(); }
    };
    ScrollValueBehaviour height;
    int burnTime;

    public ColdSparkMachineBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntityTypes.COLD_SPARK_MACHINE.get(), pos, state); }

    @Override public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // Scroll value from 1 to 16, default 4, used as the spark column height in blocks.
        height = new ScrollValueBehaviour(Component.literal("Height"), this, new ColdSparkMachineValueBoxTransform()).between(1, 16);
        height.setValue(4);
        behaviours.add(height);
    }

    @Override public void tick() {
        super.tick();
        // Nothing happens without a redstone signal, or when the current burn has ended and no
        // fuel is left.
        if (!level.hasNeighborSignal(worldPosition) || burnTime <= 0 && fuel.isEmpty()) return;
        if (level.isClientSide) {
            // Each spark spawns at the column's center, a random distance between 1 and 1 + height
            // blocks above the block's base, with a small upward speed.
            level.addParticle(ParticleTypes.ELECTRIC_SPARK, worldPosition.getX() + 0.5,
                    worldPosition.getY() + 1 + level.random.nextDouble() * height.getValue(), worldPosition.getZ() + 0.5, 0, 0.05, 0);
            return;
        }
        // Example: burnTime 0 with three fuel items takes one (two left), sets 100 and syncs; the
        // decrement below makes it 99. After 100 powered ticks it reaches 0 and syncs again, so
        // clients stop once the slot is empty.
        if (burnTime <= 0) {
            fuel.removeItem(0, 1);
            burnTime = BURN_TICKS;
            sendData();
        }
        if (--burnTime == 0) sendData();
        setChanged();
    }

    @Override public Component getDisplayName() { return Component.translatable("block.create_shining_stage.cold_spark_machine"); }
    @Override public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) { return new ColdSparkMachineMenu(id, inventory, this); }

    @Override protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // An empty slot writes no Fuel key, which read turns back into an empty stack.
        if (!fuel.isEmpty()) tag.put("Fuel", fuel.getItem(0).save(registries));
        tag.putInt("BurnTime", burnTime);
    }

    @Override protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        fuel.setItem(0, tag.contains("Fuel") ? ItemStack.parse(registries, tag.getCompound("Fuel")).orElse(ItemStack.EMPTY) : ItemStack.EMPTY);
        burnTime = tag.getInt("BurnTime");
    }
}
