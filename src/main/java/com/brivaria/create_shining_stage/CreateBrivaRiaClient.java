/*
 * Client entry point of the mod: it registers block entity renderers and the cold spark machine
 * screen on the mod bus, and game-bus listeners that drive per-tick client updates and the stage
 * lighting's lifecycle. Chunk and level events feed ClientStageLighting so it can rebuild or drop
 * its light engine, and logging out resets the client-side stage lighting settings.
 */
package com.brivaria.create_shining_stage;

import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

@Mod(value = "create_shining_stage", dist = Dist.CLIENT)
public class CreateBrivaRiaClient {

    public CreateBrivaRiaClient(IEventBus modEventBus) {
        modEventBus.addListener(this::registerRenderers);
        modEventBus.addListener(this::registerMenuScreens);
        // After each client tick, the speaker binding outline updates first, then stage lighting
        // polls its sources and runs pending light work.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            SpeakerBindingOutliner.tick();
            ClientStageLighting.tick();
        });
        // Loading or unloading a client chunk near a stage light source marks the stage light for
        // a full rebuild on the next tick.
        NeoForge.EVENT_BUS.addListener(ChunkEvent.Load.class, event -> {
            if (event.getLevel() instanceof ClientLevel level) {
                ClientStageLighting.chunkChanged(level, event.getChunk().getPos());
            }
        });
        NeoForge.EVENT_BUS.addListener(ChunkEvent.Unload.class, event -> {
            if (event.getLevel() instanceof ClientLevel level) {
                ClientStageLighting.chunkChanged(level, event.getChunk().getPos());
            }
        });
        // Only the active stage lighting for this exact level is discarded; other levels are
        // unaffected.
        NeoForge.EVENT_BUS.addListener(LevelEvent.Unload.class, event -> {
            if (event.getLevel() instanceof ClientLevel level) {
                ClientStageLighting.unload(level);
            }
        });
        // Leaving a server clears client-side stage lighting settings, so values from that session
        // are not reused on the next connection.
        NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingOut.class,
                event -> StageLightingSettings.resetClient());
    }

    private void registerMenuScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.COLD_SPARK_MACHINE.get(),
                (menu, inventory, title) -> new ColdSparkMachineScreen(menu, inventory, title));
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Spotlights, cold spark machines and position-zero blocks each get their own block entity
        // renderer.
        event.registerBlockEntityRenderer(
                ModBlockEntityTypes.SPOTLIGHT.get(), SpotlightRenderer::new);
        event.registerBlockEntityRenderer(
                ModBlockEntityTypes.COLD_SPARK_MACHINE.get(), ColdSparkMachineRenderer::new);
        event.registerBlockEntityRenderer(
                ModBlockEntityTypes.POSITION_ZERO.get(), PositionZeroRenderer::new);
    }
}
