// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; }
}
