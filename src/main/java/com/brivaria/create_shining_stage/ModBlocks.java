/*
 * Registers the mod's blocks with shared properties. Each block made through register also gets a
 * plain block item of the same name. The speaker is registered directly so it gets a SpeakerItem
 * instead, which can carry a bound microphone.
 */
package com.brivaria.create_shining_stage;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "create_shining_stage");

    public static final Supplier<Block> SPOTLIGHT = register("spotlight", SpotlightBlock::new),
            FILL_LIGHT = register("fill_light", FillLightBlock::new),
            TRIPOD = register("tripod", TripodBlock::new),
            POLE = register("pole", PoleBlock::new),
            POSITION_ZERO = register("position_zero", PositionZeroBlock::new),
            COLD_SPARK_MACHINE = register("cold_spark_machine", ColdSparkMachineBlock::new),
            MICROPHONE = register("microphone", MicrophoneBlock::new),
            SPEAKER = BLOCKS.register("speaker", () -> new SpeakerBlock(properties()));
    public static final Supplier<Item> SPEAKER_ITEM = ModItems.ITEMS.register("speaker", () -> new SpeakerItem(SPEAKER.get(), new Item.Properties()));

    private static Supplier<Block> register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Supplier<Block> block = BLOCKS.register(name, () -> factory.apply(properties()));
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Hardness and blast resistance 1.5; noOcclusion keeps neighboring faces from being culled
     * behind these blocks.
     */
    private static BlockBehaviour.Properties properties() { return BlockBehaviour.Properties.of().strength(1.5F).noOcclusion(); }
}
