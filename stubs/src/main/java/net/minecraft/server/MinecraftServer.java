// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.players.*;
public class MinecraftServer {
	public final Map<String, net.minecraft.nbt.CompoundTag> worldData = new HashMap<>();
	private final PlayerList playerList = new PlayerList();
	public PlayerList getPlayerList() { return playerList; }
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	/**
	 * Runs at once; Minecraft queues off-thread tasks.
	 */
	public void execute(Runnable task) { task.run(); }
}
