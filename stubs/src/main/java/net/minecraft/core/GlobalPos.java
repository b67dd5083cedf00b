// Stand-in for Minecraft.
package net.minecraft.core;
import com.mojang.serialization.*;
import java.nio.charset.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public record GlobalPos(ResourceKey<Level> dimension, BlockPos pos) {
	public static final Codec<GlobalPos> CODEC = new Codec<>() {};
	/**
	 * The length is a four-byte int here, where Minecraft writes the dimension id with a VarInt
	 * length.
	 */
	public static final StreamCodec<io.netty.buffer.ByteBuf, GlobalPos> STREAM_CODEC = StreamCodec.of((buf, p) -> {
		byte[] id = p.dimension().location().toString().getBytes(StandardCharsets.UTF_8);
		buf.writeInt(id.length).writeBytes(id).writeLong(p.pos().asLong());
	}, buf -> new GlobalPos(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString())), BlockPos.of(buf.readLong())));
	public static GlobalPos of(ResourceKey<Level> dimension, BlockPos pos) { return new GlobalPos(dimension, pos); }
}
