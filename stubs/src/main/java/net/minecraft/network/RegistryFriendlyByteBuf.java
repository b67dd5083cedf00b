// Stand-in for Minecraft.
package net.minecraft.network;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	/**
	 * Drops registryAccess, unlike Minecraft.
	 */
	public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source, net.minecraft.core.RegistryAccess registryAccess) { super(source); }
}
