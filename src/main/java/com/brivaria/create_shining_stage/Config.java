/*
 * Defines the common config: a fill light range from 1 to 32 with default 32, and a list of extra
 * item strings for position zero that is empty by default. SPEC is built last so it includes both
 * values.
 */
package com.brivaria.create_shining_stage;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue FILL_LIGHT_RANGE = BUILDER.defineInRange("fillLightRange", 32, 1, 32);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> POSITION_ZERO_ADDITIONAL_ITEMS = BUILDER
            .defineListAllowEmpty("positionZeroAdditionalItems", List.of(), () -> "", item -> item instanceof String);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
