/*
 * Keeps each client's fill light range in step with the server's config. The server builds a
 * payload from Config.FILL_LIGHT_RANGE and sends it to a player on login, and to every online
 * player when this mod's common config loads or reloads. The client handler stores the received
 * value in a static field that clientFillLightRange() returns. resetClient puts the default of 32
 * back.
 */
package com.brivaria.create_shining_stage;

import io.netty.handler.codec.DecoderException;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class StageLightingSettings {
    private static final int DEFAULT_FILL_LIGHT_RANGE = 32;

    /**
     * Volatile so a write from the queued network work is visible to any thread that reads it
     * without locking.
     */
    private static volatile int clientFillLightRange = DEFAULT_FILL_LIGHT_RANGE;

    private StageLightingSettings() {
    }

    public static int clientFillLightRange() {
        return clientFillLightRange;
    }

    public static void resetClient() {
        clientFillLightRange = DEFAULT_FILL_LIGHT_RANGE;
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registered under protocol version "1" as client-bound only, so receiveSettings runs on
        // the receiving client.
        event.registrar("1").playToClient(
            LightingSettingsPayload.TYPE,
            LightingSettingsPayload.STREAM_CODEC,
            StageLightingSettings::receiveSettings
        );
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            PacketDistributor.sendToPlayer(player, currentSettings());
        }
    }

    public static void onConfigLoading(ModConfigEvent.Loading event) {
        syncConfig(event.getConfig());
    }

    public static void onConfigReloading(ModConfigEvent.Reloading event) {
        syncConfig(event.getConfig());
    }

    private static void syncConfig(ModConfig config) {
        // Events for other mods' configs, or for non-COMMON config types, are ignored.
        if ("create_shining_stage".equals(config.getModId())
            && config.getType() == ModConfig.Type.COMMON) {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            // The server is null when no server is running yet, so nothing is sent then and the
            // login handler delivers the value later.
            if (server != null) {
                // Sending is moved onto the server thread, and one payload instance is built and
                // shared by all players.
                server.execute(() -> {
                    LightingSettingsPayload settings = currentSettings();
                    server.getPlayerList().getPlayers()
                        .forEach(player -> PacketDistributor.sendToPlayer(player, settings));
                });
            }
        }
    }

    private static LightingSettingsPayload currentSettings() {
        return new LightingSettingsPayload(Config.FILL_LIGHT_RANGE.get());
    }

    private static void receiveSettings(LightingSettingsPayload payload, IPayloadContext context) {
        // enqueueWork moves the write off the network thread onto the main thread.
        context.enqueueWork(() -> clientFillLightRange = payload.fillLightRange());
    }

    public record LightingSettingsPayload(int fillLightRange) implements CustomPacketPayload {
        public static final Type<LightingSettingsPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("create_shining_stage", "stage_lighting_settings")
        );

        /**
         * Encoded as a VarInt, so any value up to 32 takes one byte.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, LightingSettingsPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> buf.writeVarInt(payload.fillLightRange),
            buf -> {
                int range = buf.readVarInt();
                // A value of 0 or 33 makes decoding throw, so the stored range keeps its previous
                // value.
                if (range < 1 || range > 32) {
                    throw new DecoderException("Invalid fill light range: " + range);
                }
                return new LightingSettingsPayload(range);
            }
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
