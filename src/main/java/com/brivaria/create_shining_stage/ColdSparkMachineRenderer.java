/*
 * Adds no drawing of its own; everything rendered for the machine comes from Create's
 * SmartBlockEntityRenderer base.
 */
package com.brivaria.create_shining_stage;

import com.simibubi.create.foundation.blockEntity.renderer.SmartBlockEntityRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class ColdSparkMachineRenderer extends SmartBlockEntityRenderer<ColdSparkMachineBlockEntity> {
    public ColdSparkMachineRenderer(BlockEntityRendererProvider.Context context) { super(context); }
}
