// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import net.minecraft.core.*;
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }
	public FriendlyByteBuf writeVarInt(int value) { for (; (value & -128) != 0; value >>>= 7) writeByte(value & 127 | 128); writeByte(value); return this; }
	public int readVarInt() {
		int value = 0, i = 0;
		byte b;
		// Lacks Minecraft's five-byte limit, which throws on longer VarInts.
		do { b = readByte(); value |= (b & 127) << i++ * 7; } while ((b & 128) != 0);
		return value;
	}
	public FriendlyByteBuf writeUtf(String string) { byte[] bytes = string.getBytes(StandardCharsets.UTF_8); writeVarInt(bytes.length).writeBytes(bytes); return this; }
	public String readUtf() { return readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); return this; }
	public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
}
