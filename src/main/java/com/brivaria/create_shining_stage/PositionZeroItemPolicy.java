/*
 * Keeps each client's copy of the server's extra item ids for Position Zero in step with the
 * common config. The server builds a payload from Config.POSITION_ZERO_ADDITIONAL_ITEMS and sends
 * it to a player at login, and to every online player when this mod's common config loads or
 * reloads. The client handler swaps the received ids into a volatile set on the main thread.
 * allowsAdditionalItem checks an item's registry id against that set, so until a payload arrives
 * it returns false for every item.
 */
package com.brivaria.create_shining_stage;

import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public final class PositionZeroItemPolicy {
    private static final ResourceLocation PAYLOAD_ID = ResourceLocation.fromNamespaceAndPath("create_shining_stage", "position_zero_item_policy");
    /**
     * The set is replaced whole and never changed in place, so volatile is enough for readers on
     * any thread to see either the old set or the new one.
     */
    private static volatile Set<String> clientAdditionalItems = Set.of();

    private PositionZeroItemPolicy() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        // Registered as play-to-client only, so the server side never handles this payload.
        registrar.playToClient(ItemPolicyPayload.TYPE, ItemPolicyPayload.STREAM_CODEC, PositionZeroItemPolicy::receivePolicy);
    }

    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Each login gets a fresh snapshot of the current config value.
            PacketDistributor.sendToPlayer(player, currentPolicy());
        }
    }

    public static void onConfigLoading(ModConfigEvent.Loading event) {
        syncIfPositionZeroConfig(event.getConfig().getModId(), event.getConfig().getType());
    }

    public static void onConfigReloading(ModConfigEvent.Reloading event) {
        syncIfPositionZeroConfig(event.getConfig().getModId(), event.getConfig().getType());
    }

    public static boolean allowsAdditionalItem(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        // Matching is exact on the registry id's string form: an entry "minecraft:stick" matches
        // only that item.
        return clientAdditionalItems.contains(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
    }

    private static void receivePolicy(ItemPolicyPayload payload, IPayloadContext context) {
        // Set.copyOf collapses duplicate ids that may arrive from the list.
        context.enqueueWork(() -> clientAdditionalItems = Set.copyOf(payload.itemIds()));
    }

    private static void syncIfPositionZeroConfig(String modId, ModConfig.Type type) {
        // Only this mod's COMMON config triggers a sync; other config types and other mods are
        // ignored.
        if (!"create_shining_stage".equals(modId) || type != ModConfig.Type.COMMON) {
            return;
        }
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // No server may be running, for example when config loads at startup; players then get the
        // policy at login instead.
        if (server == null) {
            return;
        }
        // Deferred to the server thread so the player list is read and packets are sent there
        // rather than on the thread delivering the config event.
        server.execute(() -> server.getPlayerList().getPlayers().forEach(player ->
                PacketDistributor.sendToPlayer(player, currentPolicy())));
    }

    private static ItemPolicyPayload currentPolicy() {
        return new ItemPolicyPayload(new ArrayList<>(Config.POSITION_ZERO_ADDITIONAL_ITEMS.get()));
    }

    public record ItemPolicyPayload(List<String> itemIds) implements CustomPacketPayload {
        public static final CustomPacketPayload.Type<ItemPolicyPayload> TYPE = new CustomPacketPayload.Type<>(PAYLOAD_ID);
        /**
         * Wire format is a VarInt count followed by each id as a UTF string; the decoder below
         * reads the same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ItemPolicyPayload> STREAM_CODEC = StreamCodec.of((buffer, payload) -> {
            buffer.writeVarInt(payload.itemIds().size());
            payload.itemIds().forEach(buffer::writeUtf);
        }, buffer -> {
            int size = buffer.readVarInt();
            // Each id takes at least one byte, so a larger count cannot be valid
            if (size < 0 || size > buffer.readableBytes()) {
                throw new DecoderException("Invalid Position Zero item policy size: " + size);
            }
            // The size check above bounds this capacity by the bytes actually present.
            List<String> ids = new ArrayList<>(size);
            for (int index = 0; index < size; ++index) {
                ids.add(buffer.readUtf());
            }
            return new ItemPolicyPayload(List.copyOf(ids));
        });

        public ItemPolicyPayload {
            // Stores an immutable copy, so callers can't change the payload's list afterwards.
            itemIds = List.copyOf(itemIds);
        }

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
