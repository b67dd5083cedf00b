// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.network.codec.*;
public interface DataComponentType<T> {
	static <T> Builder<T> builder() { return new Builder<>(); }
	class Builder<T> {
		/**
		 * Both codec setters ignore their argument, unlike Minecraft.
		 */
		public Builder<T> persistent(com.mojang.serialization.Codec<T> c) { return this; }
		public Builder<T> networkSynchronized(StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, T> c) { return this; }
		public DataComponentType<T> build() { return new DataComponentType<>() {}; }
	}
}
