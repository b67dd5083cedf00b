/*
 * Block entity that holds at most one item, which players place and take back. canInsert accepts
 * minecraft-namespace melee or ranged weapon tools, or item ids listed in config. insertOne,
 * retrieve and dropStoredItem change the stack only on the server, and the stack is saved under
 * the Stored key.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.Tags;

public class PositionZeroBlockEntity extends SmartBlockEntity {
    private ItemStack stored = ItemStack.EMPTY;

    public PositionZeroBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntityTypes.POSITION_ZERO.get(), pos, state); }

    /**
     * Config entries are matched against the full item id string, such as minecraft:stick, so they
     * admit items from any namespace.
     */
    public static boolean canInsert(ItemStack stack) {
        if (stack.isEmpty()) return false;
        var id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (Config.POSITION_ZERO_ADDITIONAL_ITEMS.get().contains(id.toString())) return true;
        return canInsertVanilla(stack, id);
    }

    /**
     * Client-side variant: additional items are checked through
     * {@code PositionZeroItemPolicy} instead of the config list.
     */
    public static boolean canInsertClient(ItemStack stack) {
        if (stack.isEmpty()) return false;
        var id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return PositionZeroItemPolicy.allowsAdditionalItem(stack) || canInsertVanilla(stack, id);
    }

    /**
     * Both conditions must hold, so a tagged weapon from another namespace is rejected here.
     */
    private static boolean canInsertVanilla(ItemStack stack, ResourceLocation id) {
        return "minecraft".equals(id.getNamespace())
                && (stack.is(Tags.Items.MELEE_WEAPON_TOOLS) || stack.is(Tags.Items.RANGED_WEAPON_TOOLS));
    }

    @Override public void addBehaviours(List<BlockEntityBehaviour> b) {}
    public boolean isEmpty() { return stored.isEmpty(); }
    public ItemStack getStored() { return stored; }

    public void insertOne(ItemStack held, Player player) {
        // Also rejects when a stack is already stored, so an insert never overwrites it.
        if (level == null || level.isClientSide || !isEmpty() || !canInsert(held)) return;
        // Stores a single copy, and the held stack loses one item unless the player is in creative
        // mode.
        stored = held.copyWithCount(1);
        if (!player.isCreative()) held.shrink(1);
        // Marks the entity for saving and syncs it so that clients see the change.
        setChanged(); sendData();
        level.playSound(null, worldPosition, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 0.75f, 1.0f);
    }

    public void retrieve(Player player) {
        if (level == null || level.isClientSide || isEmpty()) return;
        // The slot is cleared before the hand-over, and a stack the inventory cannot take is
        // dropped at the player.
        ItemStack result = stored;
        stored = ItemStack.EMPTY;
        if (!player.getInventory().add(result)) player.drop(result, false);
        setChanged(); sendData();
        level.playSound(null, worldPosition, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.75f, 1.0f);
    }

    public void dropStoredItem() {
        if (level == null || level.isClientSide || isEmpty()) return;
        ItemEntity item = new ItemEntity(level, worldPosition.getX() + 0.5, worldPosition.getY() + 0.25, worldPosition.getZ() + 0.5, stored);
        level.addFreshEntity(item);
        stored = ItemStack.EMPTY;
    }

    @Override protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        // An empty holder writes no Stored key, and read then falls back to EMPTY.
        if (!stored.isEmpty()) tag.put("Stored", stored.save(registries));
    }

    @Override protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // A missing key or an unparsable stack both leave the holder empty and replace any
        // previous stack.
        stored = tag.contains("Stored") ? ItemStack.parse(registries, tag.getCompound("Stored")).orElse(ItemStack.EMPTY) : ItemStack.EMPTY;
    }
}
