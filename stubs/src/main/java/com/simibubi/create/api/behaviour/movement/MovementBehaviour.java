// Stand-in for Create.
package com.simibubi.create.api.behaviour.movement;
import com.simibubi.create.api.registry.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import net.minecraft.world.level.block.*;
public interface MovementBehaviour {
	SimpleRegistry<Block, MovementBehaviour> REGISTRY = SimpleRegistry.create();
	default void tick(MovementContext c) {}
	default net.minecraft.world.item.ItemStack canBeDisabledVia(MovementContext c) { return null; }
	default void stopMoving(MovementContext c) {}
}
