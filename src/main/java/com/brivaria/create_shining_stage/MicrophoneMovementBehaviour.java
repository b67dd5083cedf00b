/*
 * Links a microphone carried on a moving contraption to SoundRelayHandler, reporting it on each
 * movement tick and telling the handler to forget it when movement stops.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;
import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import net.minecraft.world.item.ItemStack;

public class MicrophoneMovementBehaviour implements MovementBehaviour {

    @Override
    public void tick(MovementContext context) {
        SoundRelayHandler.trackMountedMicrophone(context);
    }

    @Override
    public void stopMoving(MovementContext context) {
        SoundRelayHandler.forgetMounted(context);
    }

    @Override
    public ItemStack canBeDisabledVia(MovementContext context) {
        // Returns null instead of an item stack, so no item is offered for disabling this
        // behaviour.
        return null;
    }
}
