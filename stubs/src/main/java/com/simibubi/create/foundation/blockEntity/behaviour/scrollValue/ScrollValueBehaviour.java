// Stand-in for Create.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
public class ScrollValueBehaviour extends BlockEntityBehaviour {
	public int value;
	public ScrollValueBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) { super(be); }
	/**
	 * Bounds ignored; Create's stores them and setValue clamps to them.
	 */
	public ScrollValueBehaviour between(int min, int max) { return this; }
	public void setValue(int v) { if (v != value) { value = v; blockEntity.setChanged(); } }
	public int getValue() { return value; }
	public void write(CompoundTag tag, HolderLookup.Provider r, boolean client) { tag.putInt("ScrollValue", value); }
	public void read(CompoundTag tag, HolderLookup.Provider r, boolean client) { value = tag.getInt("ScrollValue"); }
}
