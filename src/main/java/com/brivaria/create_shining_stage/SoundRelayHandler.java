/*
 * Replays sounds heard by microphones at the speakers bound to them, on the server, for placed
 * blocks and for blocks carried on Create contraptions. The track and forget methods keep the
 * mounted maps current. onPlaySound runs for each positional sound: it prunes removed speakers and
 * contraptions, then calls relay once per speaker. relay finds the microphone's current position
 * and replays the sound at the speaker if the sound began within range of that microphone.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.content.contraptions.behaviour.MovementContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.PlayLevelSoundEvent;

public final class SoundRelayHandler {
    /**
     * Held weakly; speakers that have been removed are also pruned at each sound.
     */
    static final Set<SpeakerBlockEntity> SPEAKERS = Collections.newSetFromMap(new WeakHashMap<>());
    // Mounted microphones by the position they were assembled from
    private static final Map<GlobalPos, MovementContext> MOUNTED_MICS = new HashMap<>();
    private static final Map<MovementContext, GlobalPos> MOUNTED_SPEAKERS = new HashMap<>();
    /**
     * True while replays are playing, so the events they raise are not relayed again.
     */
    private static boolean relaying;

    public static void trackMountedMicrophone(MovementContext c) {
        // Anchor plus local position is the block the microphone was assembled from, so it matches
        // the position speakers stored: (-1,64,0) plus (1,0,0) is (0,64,0).
        if (!c.world.isClientSide) MOUNTED_MICS.put(GlobalPos.of(c.world.dimension(), c.contraption.anchor.offset(c.localPos)), c);
    }

    public static void trackMountedSpeaker(MovementContext c) {
        GlobalPos mic = SpeakerBlockEntity.readBoundMic(c.blockEntityData);
        if (!c.world.isClientSide && mic != null) MOUNTED_SPEAKERS.put(c, mic);
    }

    public static void forgetMounted(MovementContext c) {
        MOUNTED_MICS.values().remove(c);
        MOUNTED_SPEAKERS.remove(c);
    }

    public static void onPlaySound(PlayLevelSoundEvent.AtPosition event) {
        if (relaying || event.getLevel().isClientSide || event.getSound() == null) return;
        SPEAKERS.removeIf(BlockEntity::isRemoved);
        // A contraption unloaded with its chunk never stops moving
        MOUNTED_MICS.values().removeIf(c -> c.contraption.entity.isRemoved());
        MOUNTED_SPEAKERS.keySet().removeIf(c -> c.contraption.entity.isRemoved());
        // Each replay posts this event again, so the flag must be set first; finally clears it
        // even if relay throws.
        relaying = true;
        try {
            SPEAKERS.forEach(s -> relay(event, s.boundMic, s.getLevel(), Vec3.atCenterOf(s.getBlockPos())));
            MOUNTED_SPEAKERS.forEach((c, mic) -> relay(event, mic, c.world, c.position));
        } finally {
            relaying = false;
        }
    }

    private static void relay(PlayLevelSoundEvent.AtPosition event, GlobalPos mic, Level target, Vec3 at) {
        Level level = event.getLevel();
        // A mounted microphone at that position wins over the block there; a placed one counts
        // only if it is a loaded MicrophoneBlock in the sound's dimension.
        MovementContext mounted = mic == null ? null : MOUNTED_MICS.get(mic);
        Vec3 micPos = mounted != null ? (mounted.world == level ? mounted.position : null)
                : mic != null && mic.dimension().equals(level.dimension()) && level.isLoaded(mic.pos())
                && level.getBlockState(mic.pos()).getBlock() instanceof MicrophoneBlock ? Vec3.atCenterOf(mic.pos()) : null;
        // Volume 1 gives range 16: a sound 16 blocks away is relayed, one 17 away is not.
        double range = event.getSound().value().getRange(event.getNewVolume());
        if (at != null && micPos != null && SableCompat.distanceSquared(level, event.getPosition(), micPos) <= range * range)
            target.playSound(null, at.x, at.y, at.z, event.getSound(), event.getSource(), event.getNewVolume(), event.getNewPitch());
    }
}
