/*
 * Mod entry point that wires everything up when constructed. It registers the deferred registers
 * and the common config on the mod bus, plus payload and config load and reload listeners. It also
 * registers Create movement behaviours for the microphone and speaker and a pole model data
 * provider. On the game bus it adds handlers for login, chunk load and unload, level ticks,
 * neighbor updates and played sounds.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.api.behaviour.movement.MovementBehaviour;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@Mod("create_shining_stage")
public class CreateBrivaRia {

    public CreateBrivaRia(IEventBus modEventBus, ModContainer modContainer) {
        // Touching ModBlocks.BLOCKS first runs ModBlocks' static setup, which also adds each
        // block's item to ModItems.ITEMS before that register is hooked up on the next line.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenuTypes.MENU_TYPES.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        modEventBus.addListener(StageLightingSettings::registerPayloads);
        modEventBus.addListener(PositionZeroItemPolicy::registerPayloads);
        modEventBus.addListener(StageLightingSettings::onConfigLoading);
        modEventBus.addListener(StageLightingSettings::onConfigReloading);
        modEventBus.addListener(PositionZeroItemPolicy::onConfigLoading);
        modEventBus.addListener(PositionZeroItemPolicy::onConfigReloading);
        // enqueueWork runs these registrations on the main thread, because common setup handlers
        // can run in parallel.
        modEventBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(() -> {
            MovementBehaviour.REGISTRY.register(ModBlocks.MICROPHONE.get(), new MicrophoneMovementBehaviour());
            MovementBehaviour.REGISTRY.register(ModBlocks.SPEAKER.get(), new SpeakerMovementBehaviour());
        }));
        // Adds the pole model provider only when client data is being generated.
        modEventBus.addListener(GatherDataEvent.class, event -> event.getGenerator().addProvider(event.includeClient(),
                new PoleModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper())));

        NeoForge.EVENT_BUS.addListener(StageLightingSettings::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(PositionZeroItemPolicy::onPlayerLoggedIn);
        NeoForge.EVENT_BUS.addListener(LegacyStageLightCleanup::onChunkLoad);
        NeoForge.EVENT_BUS.addListener(LegacyStageLightCleanup::onChunkUnload);
        NeoForge.EVENT_BUS.addListener(LegacyStageLightCleanup::onLevelTick);
        NeoForge.EVENT_BUS.addListener(StageRedstoneNetwork::onNeighborNotify);
        NeoForge.EVENT_BUS.addListener(StageRedstoneNetwork::onChunkLoad);
        NeoForge.EVENT_BUS.addListener(StageRedstoneNetwork::onChunkUnload);
        NeoForge.EVENT_BUS.addListener(StageRedstoneNetwork::onLevelTick);
        NeoForge.EVENT_BUS.addListener(SoundRelayHandler::onPlaySound);
    }
}
