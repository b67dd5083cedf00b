/*
 * Registers the cold spark machine menu type; IMenuTypeExtension.create uses the menu's buffer
 * constructor, so the client rebuilds the menu from the block position written when the menu is
 * opened.
 */
package com.brivaria.create_shining_stage;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, "create_shining_stage");

    public static final Supplier<MenuType<ColdSparkMachineMenu>> COLD_SPARK_MACHINE = MENU_TYPES.register(
            "cold_spark_machine", () -> IMenuTypeExtension.create(ColdSparkMachineMenu::new));
}
