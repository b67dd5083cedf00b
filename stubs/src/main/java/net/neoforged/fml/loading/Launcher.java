// Stand-in for NeoForge: the loader and the game's start.
package net.neoforged.fml.loading;
import com.brivaria.create_shining_stage.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.server.*;
public class Launcher {
	public static IEventBus load() {
		var modBus = BusBuilder.builder().markerType(net.neoforged.fml.event.IModBusEvent.class).build();
		new CreateBrivaRia(modBus, new ModContainer("create_shining_stage"));
		// Client and common entry points both run in one process here, while a NeoForge dedicated
		// server skips client classes.
		new CreateBrivaRiaClient(modBus);
		// One RegisterEvent with no registry named, where NeoForge posts one per registry.
		modBus.post(new RegisterEvent());
		ModConfigs.getModConfigs("create_shining_stage").forEach(config -> modBus.post(new ModConfigEvent.Loading(config)));
		modBus.post(new RegisterPayloadHandlersEvent());
		// Posted on this thread; NeoForge dispatches common setup to mods in parallel.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterMenuScreensEvent(new HashMap<>()));
		return modBus;
	}
	public static void main(String[] args) throws Exception {
		var modBus = load();
		for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.DATA_COMPONENT_TYPE))
			System.out.println(BuiltInRegistries.REGISTRY.getKey(registry) + ": " + registry.keySet().stream().map(Object::toString).sorted().toList());
		if (args.length == 2 && args[0].equals("data")) {
			var generator = new net.minecraft.data.DataGenerator(Path.of(args[1]));
			Path resources = Path.of(Launcher.class.getResource("/create_shining_stage.mixins.json").toURI()).getParent();
			modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(resources), Set.of(), true, null, null), true));
			generator.run();
			return;
		}
		var server = new net.minecraft.server.MinecraftServer();
		ServerLifecycleHooks.handleServerAboutToStart(server);
		var level = new ServerLevel(server);
		BlockPos tripod = new BlockPos(0, 64, 0), pole = tripod.above(), spotlight = pole.above();
		level.setBlock(pole, ModBlocks.POLE.get().defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(tripod, ModBlocks.TRIPOD.get().defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(spotlight, ModBlocks.SPOTLIGHT.get().defaultBlockState().setValue(BlockStateProperties.FACING, Direction.EAST), Block.UPDATE_ALL);
		level.setBlock(tripod.west(), Blocks.REDSTONE_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		level.tick(() -> true);
		System.out.println("Stage: tripod power " + level.getSignal(tripod, Direction.UP) + ", pole power " + level.getSignal(pole, Direction.UP)
				+ ", spotlight on the pole powered " + level.hasNeighborSignal(spotlight));
	}
}
