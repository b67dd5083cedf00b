/*
 * Registers a block entity type for each of five blocks that carry state: spotlight, fill light,
 * position zero, cold spark machine and speaker.
 */
package com.brivaria.create_shining_stage;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "create_shining_stage");

    public static final Supplier<BlockEntityType<SpotlightBlockEntity>> SPOTLIGHT =
            register("spotlight", SpotlightBlockEntity::new, ModBlocks.SPOTLIGHT);
    public static final Supplier<BlockEntityType<FillLightBlockEntity>> FILL_LIGHT =
            register("fill_light", FillLightBlockEntity::new, ModBlocks.FILL_LIGHT);
    public static final Supplier<BlockEntityType<PositionZeroBlockEntity>> POSITION_ZERO =
            register("position_zero", PositionZeroBlockEntity::new, ModBlocks.POSITION_ZERO);
    public static final Supplier<BlockEntityType<ColdSparkMachineBlockEntity>> COLD_SPARK_MACHINE =
            register("cold_spark_machine", ColdSparkMachineBlockEntity::new, ModBlocks.COLD_SPARK_MACHINE);
    public static final Supplier<BlockEntityType<SpeakerBlockEntity>> SPEAKER =
            register("speaker", SpeakerBlockEntity::new, ModBlocks.SPEAKER);

    private static <T extends BlockEntity> Supplier<BlockEntityType<T>> register(String name,
            BlockEntityType.BlockEntitySupplier<T> factory, Supplier<Block> block) {
        // The block supplier is resolved only inside the registration supplier, once blocks exist;
        // each type is valid on that single block, and null passes no data fixer type.
        return BLOCK_ENTITY_TYPES.register(name, () -> BlockEntityType.Builder.of(factory, block.get()).build(null));
    }
}
