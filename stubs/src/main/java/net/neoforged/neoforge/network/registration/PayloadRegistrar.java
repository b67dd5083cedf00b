// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
	public static final Map<net.minecraft.resources.ResourceLocation, java.util.function.Consumer<CustomPacketPayload>> CLIENTBOUND = new HashMap<>();
	public PayloadRegistrar(String version) {}
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CLIENTBOUND.put(type.id(), payload -> {
			var buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer(), net.minecraft.core.RegistryAccess.EMPTY);
			codec.encode(buf, (T) payload);
			// Queued work runs immediately on the calling thread; NeoForge defers it to the main
			// thread.
			handler.handle(codec.decode(buf), task -> java.util.concurrent.CompletableFuture.runAsync(task, Runnable::run));
		});
		return this;
	}
}
