// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;
import java.util.concurrent.*;
public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	/**
	 * Runs work at once, inline.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
