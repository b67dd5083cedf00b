/*
 * Links the machine's fuel slot to the player's inventory. The server builds the menu straight
 * from the block entity. The client builds it from the block position in the open-menu buffer, so
 * both sides use the same container.
 */
package com.brivaria.create_shining_stage;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ColdSparkMachineMenu extends AbstractContainerMenu {
    private final ColdSparkMachineBlockEntity machine;

    public ColdSparkMachineMenu(int id, Inventory inventory, RegistryFriendlyByteBuf buffer) {
        // Expects a cold spark machine at the sent position.
        this(id, inventory, (ColdSparkMachineBlockEntity) inventory.player.level().getBlockEntity(buffer.readBlockPos()));
    }

    public ColdSparkMachineMenu(int id, Inventory inventory, ColdSparkMachineBlockEntity machine) {
        super(ModMenuTypes.COLD_SPARK_MACHINE.get(), id);
        this.machine = machine;
        addSlot(new Slot(machine.fuel, 0, 80, 35) { @Override public boolean mayPlace(ItemStack stack) { return container.canPlaceItem(0, stack); } });
        // Slots 1-27 are inventory indices 9-35 in three rows starting at y 84, and slots 28-36
        // are hotbar indices 0-8 at y 142; e.g. i 10 maps to index 19 at x 26, y 102.
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }

    @Override public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Shift-click sends the fuel slot's stack into the player slots, filled from the end, and
        // anything else into slot 0, where the slot's type check rejects non-fuel; returning EMPTY
        // when nothing moved ends the shift-click loop.
        if (index == 0 ? !moveItemStackTo(stack, 1, 37, true) : !moveItemStackTo(stack, 0, 1, false)) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override public boolean stillValid(Player player) { return Container.stillValidBlockEntity(machine, player); }
}
