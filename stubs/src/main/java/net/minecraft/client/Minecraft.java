// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public static Minecraft getInstance() { return instance; }
	public ItemRenderer getItemRenderer() { return itemRenderer; }
}
