// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.resources.*;
public class GuiGraphics {
	public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {}
}
