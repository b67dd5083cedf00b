/*
 * Holds the deferred item register for the create_shining_stage namespace and registers one plain
 * item with default properties.
 */
package com.brivaria.create_shining_stage;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "create_shining_stage");

    /**
     * The supplier resolves only after the register has been processed.
     */
    public static final Supplier<Item> COLD_SPARK_FUEL = ITEMS.register("cold_spark_fuel",
            () -> new Item(new Item.Properties()));
}
