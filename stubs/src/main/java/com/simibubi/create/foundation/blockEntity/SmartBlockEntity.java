// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity;
import java.util.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class SmartBlockEntity extends BlockEntity {
	final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); addBehaviours(behaviours); }
	public abstract void addBehaviours(List<BlockEntityBehaviour> list);
	/**
	 * Empty here; Create's tick runs the behaviours.
	 */
	public void tick() {}
	/**
	 * Empty, where Create syncs data to clients.
	 */
	public void sendData() {}
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider r) { write(tag, r, false); }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider r) { read(tag, r, false); }
	protected void write(CompoundTag tag, HolderLookup.Provider r, boolean client) { behaviours.forEach(b -> b.write(tag, r, client)); }
	protected void read(CompoundTag tag, HolderLookup.Provider r, boolean client) { behaviours.forEach(b -> b.read(tag, r, client)); }
}
