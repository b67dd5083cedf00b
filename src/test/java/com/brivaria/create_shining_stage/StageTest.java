/*
 * JUnit tests that run the mod's blocks, items, events and data generation inside levels built in
 * the test, then assert on block states, light, sounds and files. They share MOD_BUS and one
 * SERVER, which the static block starts. Each test makes its own levels, and the client tests
 * assign a new ClientLevel to Minecraft.getInstance().level. Most tests place blocks with set and
 * then tick or post events, so the order of steps inside a test is what drives the mod.
 */
package com.brivaria.create_shining_stage;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.api.behaviour.movement.*;
import com.simibubi.create.content.contraptions.*;
import com.simibubi.create.content.contraptions.behaviour.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.level.lighting.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.server.*;
import org.joml.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

// Each job played through the mod as the launcher loads it
class StageTest {
    static final IEventBus MOD_BUS = Launcher.load();
    static final MinecraftServer SERVER = new MinecraftServer();
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        ServerLifecycleHooks.handleServerAboutToStart(SERVER);
    }

    static void tick(Level level, int ticks) {
        // The supplier tells the level there is always time left in the tick.
        for (int i = 0; i < ticks; i++) level.tick(() -> true);
    }

    static BlockHitResult hit(BlockPos pos) { return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false); }

    static void set(Level level, BlockPos pos, BlockState state) { level.setBlock(pos, state, Block.UPDATE_ALL); }

    static void set(Level level, BlockPos pos, Supplier<Block> block) { set(level, pos, block.get().defaultBlockState()); }

    /**
     * At volume 1 the sound's range is 16 blocks, which the speaker test relies on.
     */
    static void play(Level level, BlockPos pos) { level.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1, 1); }

    // As ClientBlockLightEngineMixin asks the stage light engine
    static int emission(BlockPos pos) throws ReflectiveOperationException {
        // Reads the private static active instance and its engine field, then asks for the
        // emission at pos with 0 as the last argument.
        Field active = ClientStageLighting.class.getDeclaredField("active"), engine = ClientStageLighting.class.getDeclaredField("engine");
        active.setAccessible(true);
        engine.setAccessible(true);
        return ClientStageLighting.emission((BlockLightEngine) engine.get(active.get(null)), pos.asLong(), 0);
    }

    @Test
    void tripodsAndPolesCarryPowerAsOneNetwork() {
        // The pole sits on the tripod, the fill light touches the pole and the redstone block
        // touches only the tripod, so power must pass from tripod to pole to light.
        var level = new ServerLevel(SERVER);
        set(level, POS.above(), ModBlocks.POLE);
        set(level, POS, ModBlocks.TRIPOD);
        set(level, POS.above().west(), ModBlocks.FILL_LIGHT);
        set(level, POS.west(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        tick(level, 1);
        // Full power 15 reaches the pole one tick later.
        assertEquals(15, level.getBlockState(POS.above()).getValue(StageRedstoneNetwork.POWER));
        assertTrue(level.getBlockState(POS.above()).getValue(PoleBlock.SIDES[Direction.DOWN.ordinal()]));
        assertTrue(level.getBlockState(POS.above().west()).getValue(FillLightBlock.POWERED));
        // Removing the source clears the whole network on the next tick.
        level.removeBlock(POS.west(), false);
        tick(level, 1);
        assertEquals(0, level.getBlockState(POS.above()).getValue(StageRedstoneNetwork.POWER));
    }

    @Test
    void aPoweredSpotlightLightsTheAirCellWhereItsBeamLands() throws Exception {
        // The spotlight at x 0 faces east toward stone at x 5 and is powered from x -1, so its
        // beam should end in the air cell at x 4.
        var level = Minecraft.getInstance().level = new ClientLevel();
        set(level, POS.west(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        set(level, POS, ModBlocks.SPOTLIGHT.get().defaultBlockState().setValue(SpotlightBlock.FACING, Direction.EAST));
        set(level, POS.relative(Direction.EAST, 5), Blocks.STONE.defaultBlockState());
        // Registered by hand, then one client tick is posted before emission is read.
        ClientStageLighting.register((SpotlightBlockEntity) level.getBlockEntity(POS));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        assertEquals(15, emission(POS.relative(Direction.EAST, 4)));
        // A clockwise turn takes EAST to SOUTH; FRONT_BACK mirroring takes EAST to WEST.
        assertEquals(Direction.SOUTH, level.getBlockState(POS).rotate(Rotation.CLOCKWISE_90).getValue(SpotlightBlock.FACING));
        assertEquals(Direction.WEST, level.getBlockState(POS).mirror(Mirror.FRONT_BACK).getValue(SpotlightBlock.FACING));
    }

    @Test
    void theFillLightRangeReachesTheClientAtLogin() {
        Config.FILL_LIGHT_RANGE.set(20);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new ServerPlayer(SERVER, new ServerLevel(SERVER))));
        // The fill light placed in this new client level reports the range received at login.
        var client = Minecraft.getInstance().level = new ClientLevel();
        set(client, POS, ModBlocks.FILL_LIGHT);
        assertEquals(20, ((FillLightBlockEntity) client.getBlockEntity(POS)).getRange());
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        // After logout the client reports 32 instead of the 20 from login.
        assertEquals(32, StageLightingSettings.clientFillLightRange());
        // Put back so later tests do not see 20.
        Config.FILL_LIGHT_RANGE.set(32);
    }

    @Test
    void positionZeroHoldsOneWeaponAndGivesItBack() {
        var level = new ServerLevel(SERVER);
        var player = new ServerPlayer(SERVER, level);
        set(level, POS, ModBlocks.POSITION_ZERO);
        var swords = new ItemStack(Items.IRON_SWORD, 2);
        // A stick, then the same two-sword stack twice: only one sword is taken, so the stick is
        // refused and the block holds a single weapon.
        for (var held : List.of(new ItemStack(Items.STICK, 1), swords, swords))
            level.getBlockState(POS).useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit(POS));
        assertEquals(1, swords.getCount());
        set(level, POS, level.getBlockState(POS).setValue(PositionZeroBlock.FACING, Direction.WEST));
        // Records where each rotation the renderer applies sends the x axis; facing WEST, the
        // first turns (1,0,0) to x -1.
        List<Vector3f> turned = new ArrayList<>();
        new PositionZeroRenderer(null).render((PositionZeroBlockEntity) level.getBlockEntity(POS), 0, new PoseStack() {
            public void mulPose(Quaternionf turn) { turned.add(turn.transform(new Vector3f(1, 0, 0))); }
        }, null, 0, 0);
        assertEquals(-1, turned.get(0).x, 1e-6);
        // Using it with no item puts the sword into the player's first inventory slot.
        level.getBlockState(POS).useWithoutItem(level, player, hit(POS));
        assertTrue(player.getInventory().getItem(0).is(Items.IRON_SWORD));
    }

    @Test
    void oldLightBlocksOfABrokenFillLightAreRemovedOnceTheirChunkLoadsAlsoAfterASave() {
        // A separate server, so saving and reloading its data leave the shared SERVER alone.
        var server = new MinecraftServer();
        var level = new ServerLevel(server);
        var light = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 15);
        BlockPos near = POS.above().above(), far = new BlockPos(100, 64, 0);
        set(level, near, light);
        set(level, far, light);
        set(level, POS, ModBlocks.FILL_LIGHT);
        var saved = new CompoundTag();
        // The loaded tag tells the fill light it placed light blocks at near and far.
        saved.putLongArray("PlacedLights", new long[] {near.asLong(), far.asLong()});
        level.getBlockEntity(POS).loadWithComponents(saved, null);
        // The far chunk is unloaded before the fill light breaks, so only near is cleared at once.
        level.getChunkAt(far).setLoaded(false);
        level.removeBlock(POS, false);
        tick(level, 20);
        assertTrue(level.getBlockState(near).isAir());
        assertEquals(light, level.getBlockState(far));
        // Reloading the chunk and posting its load event lets the pending removal run there.
        level.getChunkAt(far).setLoaded(true);
        NeoForge.EVENT_BUS.post(new ChunkEvent.Load(level.getChunkAt(far), false));
        // Saved before a second level is made on the same server, and that level must also clear a
        // light block placed at far.
        level.getDataStorage().save();
        var reloaded = new ServerLevel(server);
        set(reloaded, far, light);
        tick(level, 20);
        tick(reloaded, 20);
        assertTrue(level.getBlockState(far).isAir());
        assertTrue(reloaded.getBlockState(far).isAir());
    }

    @Test
    void legacyTripodPolesInAChunkBecomePoles() {
        // A minimal chunk tag: one section whose block palette holds only the old tripod_pole
        // name.
        CompoundTag pole = new CompoundTag(), blockStates = new CompoundTag(), section = new CompoundTag(), chunk = new CompoundTag();
        pole.putString("Name", "create_shining_stage:tripod_pole");
        ListTag palette = new ListTag(), sections = new ListTag();
        palette.add(pole);
        blockStates.put("palette", palette);
        section.put("block_states", blockStates);
        sections.add(section);
        chunk.put("sections", sections);
        // migrate reports a change and rewrites the palette entry in place to a pole with up set
        // to true.
        assertTrue(LegacyBlockMigration.migrate(chunk));
        assertEquals("create_shining_stage:pole", pole.getString("Name"));
        assertEquals("true", pole.getCompound("Properties").getString("up"));
    }

    @Test
    void dataGenerationWritesTheCombinedPoleModels(@TempDir Path out) throws Exception {
        var generator = new DataGenerator(out);
        // Data providers are added by posting GatherDataEvent on the mod bus, with existing files
        // looked up under src/main/resources.
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(List.of(Path.of("src/main/resources")), Set.of(), true, null, null), true));
        generator.run();
        var poles = out.resolve("assets/create_shining_stage/models/block/pole");
        assertEquals(64, Files.list(poles).count());
        assertTrue(Files.readString(poles.resolve("combined_up_down.json")).replaceAll("\\s", "").contains("\"to\":[10,8,10]"));
    }

    @Test
    void speakersReplayWhatTheirMicrophoneHearsPlacedOrMounted() {
        var level = new ServerLevel(SERVER);
        var player = new ServerPlayer(SERVER, level);
        var speaker = new ItemStack(ModBlocks.SPEAKER_ITEM.get(), 2);
        player.setItemInHand(InteractionHand.MAIN_HAND, speaker);
        set(level, POS, ModBlocks.MICROPHONE);
        // Using the item on the microphone binds the stack; using it on the air above places a
        // speaker that carries the binding.
        for (var at : List.of(POS, POS.above())) ((SpeakerItem) speaker.getItem()).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(at)));
        assertEquals(GlobalPos.of(level.dimension(), POS), speaker.get(ModDataComponents.BOUND_MIC.get()));
        List<Double> heard = new ArrayList<>();
        NeoForge.EVENT_BUS.addListener(PlayLevelSoundEvent.AtPosition.class, event -> heard.add(event.getLevel() == level ? event.getPosition().x : 0));
        // Sounds play from block centers: x -15.5 is exactly 16 from the microphone and is
        // relayed, x -16.5 is 17 away and is not.
        play(level, POS.relative(Direction.WEST, 16));
        play(level, POS.relative(Direction.WEST, 17));
        Contraption contraption = new Contraption() {};
        // Anchor (-1,64,0) plus local (1,0,0) keys the mounted microphone on POS, so it takes over
        // from the placed one.
        contraption.anchor = POS.west();
        contraption.entity = new AbstractContraptionEntity(null, level) {};
        var mic = new MovementContext(level, new StructureTemplate.StructureBlockInfo(new BlockPos(1, 0, 0), null, null), contraption);
        // The mounted speaker copies the placed speaker's saved data, so it is bound to POS too.
        var mounted = new MovementContext(level, new StructureTemplate.StructureBlockInfo(POS, null, level.getBlockEntity(POS.above()).saveWithoutMetadata(null)), contraption);
        mic.position = new Vec3(100.5, 64.5, 0.5);
        mounted.position = new Vec3(300.5, 64.5, 0.5);
        MovementBehaviour.REGISTRY.get(ModBlocks.MICROPHONE.get()).tick(mic);
        MovementBehaviour.REGISTRY.get(ModBlocks.SPEAKER.get()).tick(mounted);
        play(level, new BlockPos(100, 64, 0));
        // The sound at 100.5 is right at the moved microphone, so the placed speaker replays at
        // 0.5 and the mounted one at 300.5.
        assertEquals(List.of(-16.5, -15.5, 0.5, 0.5, 100.5, 300.5), heard.stream().sorted().toList());
        // Once the entity is removed, both mounted entries are pruned; the next sound is 100
        // blocks from the placed microphone, so only the sound itself is heard.
        contraption.entity.setRemoved(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        play(level, new BlockPos(100, 64, 0));
        assertEquals(7, heard.size());
    }

    @Test
    void theColdSparkMachineBurnsFuelFromItsMenuWhilePowered() {
        var level = new ServerLevel(SERVER);
        var player = new ServerPlayer(SERVER, level);
        set(level, POS, ModBlocks.COLD_SPARK_MACHINE);
        // The menu is opened first so the shift-click below has a menu to move fuel through.
        level.getBlockState(POS).useWithoutItem(level, player, hit(POS));
        var machine = (ColdSparkMachineBlockEntity) level.getBlockEntity(POS);
        player.getInventory().setItem(0, new ItemStack(ModItems.COLD_SPARK_FUEL.get(), 2));
        player.containerMenu.quickMoveStack(player, 28);
        // After the shift-click the machine holds both fuel items, and five unpowered ticks burn
        // none.
        tick(level, 5);
        assertEquals(2, machine.fuel.getItem(0).getCount());
        set(level, POS.west(), Blocks.REDSTONE_BLOCK.defaultBlockState());
        // Once the redstone block powers it, all fuel is gone within two burn periods.
        tick(level, 2 * ColdSparkMachineBlockEntity.BURN_TICKS);
        assertTrue(machine.fuel.isEmpty());
    }
}
