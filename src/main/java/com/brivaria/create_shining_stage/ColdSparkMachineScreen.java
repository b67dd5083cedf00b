/*
 * Draws the cold spark machine menu as a single background texture, blitted from its top-left
 * corner at the screen's position and size, so the menu's slot coordinates must line up with that
 * image.
 */
package com.brivaria.create_shining_stage;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ColdSparkMachineScreen extends AbstractContainerScreen<ColdSparkMachineMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("create_shining_stage", "textures/gui/cold_spark_machine.png");

    public ColdSparkMachineScreen(ColdSparkMachineMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }

    @Override protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
