// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour;
import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
public abstract class BlockEntityBehaviour {
	public SmartBlockEntity blockEntity;
	public BlockEntityBehaviour(SmartBlockEntity be) { blockEntity = be; }
	public void write(CompoundTag tag, HolderLookup.Provider r, boolean client) {}
	public void read(CompoundTag tag, HolderLookup.Provider r, boolean client) {}
}
