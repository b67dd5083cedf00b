// Stand-in for NeoForge.
package net.neoforged.neoforge.network;
import java.util.stream.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
public final class PacketDistributor {
	/**
	 * Ignores the player and runs client handlers directly, where NeoForge sends packets.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Stream.concat(Stream.of(payload), Stream.of(payloads)).forEach(p -> PayloadRegistrar.CLIENTBOUND.get(p.type().id()).accept(p));
	}
}
