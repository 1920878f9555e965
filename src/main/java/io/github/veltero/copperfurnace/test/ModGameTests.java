/*
 * Registers four NeoForge game tests for the copper furnace and defines what each one builds and
 * checks. register adds the deferred test-function registry and a listener to the mod event bus;
 * when RegisterGameTestsEvent fires, registerTests creates one shared environment and binds each
 * function, through its registry key, to a test instance with its own tick limit. Each test places
 * blocks at the shared positions, fills furnace or hopper slots directly, then asserts on hopper
 * contents, comparator output, dropped items or block conversions. assertConversion holds the
 * checks shared by the three copper interaction steps.
 */
package io.github.veltero.copperfurnace.test;

import io.github.veltero.copperfurnace.CopperFurnaceMod;
import io.github.veltero.copperfurnace.block.entity.CopperFurnaceBlockEntity;
import io.github.veltero.copperfurnace.registry.ModBlocks;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.FunctionGameTestInstance;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.gametest.framework.TestData;
import net.minecraft.gametest.framework.TestEnvironmentDefinition;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.RegisterGameTestsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModGameTests {
    /**
     * Positions are relative to the test origin: the input hopper is above the furnace, the fuel
     * hopper is one block west facing east into it, and the output hopper is below it.
     */
    private static final BlockPos FURNACE_POS = new BlockPos(1, 2, 1);
    private static final BlockPos INPUT_HOPPER_POS = new BlockPos(1, 3, 1);
    private static final BlockPos FUEL_HOPPER_POS = new BlockPos(0, 2, 1);
    private static final BlockPos OUTPUT_HOPPER_POS = new BlockPos(1, 1, 1);

    /**
     * Each holder below is handed to registerTest, which uses the holder's registry key, not the
     * Consumer itself, to point a test instance at its function.
     */
    private static final DeferredRegister<Consumer<GameTestHelper>> TEST_FUNCTIONS =
            DeferredRegister.create(BuiltInRegistries.TEST_FUNCTION, CopperFurnaceMod.MOD_ID);
    private static final DeferredHolder<Consumer<GameTestHelper>, Consumer<GameTestHelper>> HOPPER_AUTOMATION =
            TEST_FUNCTIONS.register("hopper_automation", () -> ModGameTests::hopperAutomation);
    private static final DeferredHolder<Consumer<GameTestHelper>, Consumer<GameTestHelper>> COMPARATOR_SIGNAL =
            TEST_FUNCTIONS.register("comparator_signal", () -> ModGameTests::comparatorSignal);
    private static final DeferredHolder<Consumer<GameTestHelper>, Consumer<GameTestHelper>> BLOCK_DROPS =
            TEST_FUNCTIONS.register("block_drops", () -> ModGameTests::blockDrops);
    private static final DeferredHolder<Consumer<GameTestHelper>, Consumer<GameTestHelper>> COPPER_INTERACTIONS =
            TEST_FUNCTIONS.register("copper_interactions", () -> ModGameTests::copperInteractions);

    /**
     * Registering TEST_FUNCTIONS on the mod bus puts the functions into the test-function
     * registry, so the keys that registerTests later passes to each test instance refer to
     * registered entries.
     */
    public static void register(IEventBus modEventBus) {
        TEST_FUNCTIONS.register(modEventBus);
        modEventBus.addListener(ModGameTests::registerTests);
    }

    private static void registerTests(RegisterGameTestsEvent event) {
        // One environment, registered as "default" under the mod namespace, is shared by all four
        // tests.
        Holder<TestEnvironmentDefinition<?>> environment =
                event.registerEnvironment(id("default"));
        // hopper_automation gets 350 ticks because it polls until hoppers have moved items and a
        // smelt has finished; the other tests finish within one or two ticks and get 20.
        registerTest(event, environment, "hopper_automation", HOPPER_AUTOMATION, 350);
        registerTest(event, environment, "comparator_signal", COMPARATOR_SIGNAL, 20);
        registerTest(event, environment, "block_drops", BLOCK_DROPS, 20);
        registerTest(event, environment, "copper_interactions", COPPER_INTERACTIONS, 20);
    }

    private static void registerTest(
            RegisterGameTestsEvent event,
            Holder<TestEnvironmentDefinition<?>> environment,
            String name,
            DeferredHolder<Consumer<GameTestHelper>, Consumer<GameTestHelper>> function,
            int maxTicks
    ) {
        // Arguments in order: environment, the "minecraft:empty" structure, tick limit, zero setup
        // ticks, required test, and no rotation.
        TestData<Holder<TestEnvironmentDefinition<?>>> data = new TestData<>(
                environment,
                Identifier.withDefaultNamespace("empty"),
                maxTicks,
                0,
                true,
                Rotation.NONE
        );
        event.registerTest(id(name), new FunctionGameTestInstance(function.getKey(), data));
    }

    private static void hopperAutomation(GameTestHelper helper) {
        helper.setBlock(FURNACE_POS, ModBlocks.COPPER_FURNACE.get());
        helper.setBlock(INPUT_HOPPER_POS, Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.DOWN));
        helper.setBlock(FUEL_HOPPER_POS, Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.EAST));
        helper.setBlock(OUTPUT_HOPPER_POS, Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.DOWN));

        HopperBlockEntity input = helper.getBlockEntity(INPUT_HOPPER_POS, HopperBlockEntity.class);
        HopperBlockEntity fuel = helper.getBlockEntity(FUEL_HOPPER_POS, HopperBlockEntity.class);
        // One raw iron goes in the input hopper and one coal in the fuel hopper; the test expects
        // both to be pushed into the furnace and the ingot to be pulled out below.
        input.setItem(0, new ItemStack(Items.RAW_IRON));
        fuel.setItem(0, new ItemStack(Items.COAL));

        // succeedWhen re-runs these assertions each tick, so the test passes on the first tick
        // where all hold and fails only when the 350-tick limit runs out.
        helper.succeedWhen(() -> {
            HopperBlockEntity output = helper.getBlockEntity(OUTPUT_HOPPER_POS, HopperBlockEntity.class);
            // Exactly one ingot is required, so a duplicated or missing result fails.
            helper.assertTrue(output.countItem(Items.IRON_INGOT) == 1,
                    "Output hopper did not receive the smelted iron ingot");
            helper.assertTrue(input.isEmpty(), "Input hopper did not transfer its item");
            helper.assertTrue(fuel.isEmpty(), "Fuel hopper did not transfer its item");
        });
    }

    private static void comparatorSignal(GameTestHelper helper) {
        helper.setBlock(FURNACE_POS, ModBlocks.COPPER_FURNACE.get());
        CopperFurnaceBlockEntity furnace = helper.getBlockEntity(FURNACE_POS, CopperFurnaceBlockEntity.class);
        BlockPos absolutePos = helper.absolutePos(FURNACE_POS);
        // A single cobblestone in slot 0 is the smallest non-empty fill. With three slots of 64,
        // the common container formula gives 1 + floor(14 * (1/64) / 3) = 1, which is the value
        // expected here.
        furnace.setItem(0, new ItemStack(Items.COBBLESTONE));

        int lowSignal = helper.getBlockState(FURNACE_POS).getAnalogOutputSignal(
                helper.getLevel(), absolutePos, Direction.NORTH);
        helper.assertValueEqual(lowSignal, 1, "partially filled furnace comparator signal");

        // setItem replaces each slot, so all three slots end at 64 and fullness is 1, giving 1 +
        // 14 = 15.
        furnace.setItem(0, new ItemStack(Items.COBBLESTONE, 64));
        furnace.setItem(1, new ItemStack(Items.COAL, 64));
        furnace.setItem(2, new ItemStack(Items.IRON_INGOT, 64));

        int fullSignal = helper.getBlockState(FURNACE_POS).getAnalogOutputSignal(
                helper.getLevel(), absolutePos, Direction.NORTH);
        helper.assertValueEqual(fullSignal, 15, "full furnace comparator signal");
        helper.succeed();
    }

    private static void blockDrops(GameTestHelper helper) {
        helper.setBlock(FURNACE_POS, ModBlocks.COPPER_FURNACE.get());
        CopperFurnaceBlockEntity furnace = helper.getBlockEntity(FURNACE_POS, CopperFurnaceBlockEntity.class);
        furnace.setItem(0, new ItemStack(Items.DIAMOND));

        // The true flag drops items; no entity breaks the block and 512 is the neighbour update
        // recursion limit.
        helper.getLevel().destroyBlock(helper.absolutePos(FURNACE_POS), true, null, 512);
        // Item entities are counted one tick later within 2 blocks of the furnace position; one
        // furnace item and one diamond show both the block and its stored contents dropped.
        helper.runAfterDelay(1L, () -> {
            helper.assertItemEntityCountIs(ModBlocks.COPPER_FURNACE_ITEM.get(), FURNACE_POS, 2.0D, 1);
            helper.assertItemEntityCountIs(Items.DIAMOND, FURNACE_POS, 2.0D, 1);
            helper.succeed();
        });
    }

    private static void copperInteractions(GameTestHelper helper) {
        // Starting from the oxidized variant leaves room for scraping to step back one stage, to
        // weathered.
        helper.setBlock(FURNACE_POS, ModBlocks.OXIDIZED_COPPER_FURNACE.get());
        CopperFurnaceBlockEntity original = helper.getBlockEntity(
                FURNACE_POS, CopperFurnaceBlockEntity.class);
        // Three raw iron is the count that assertConversion checks after every step.
        original.setItem(0, new ItemStack(Items.RAW_IRON, 3));
        original.setItem(1, new ItemStack(Items.COAL));

        BlockPos absolutePos = helper.absolutePos(FURNACE_POS);
        // One server tick runs before the snapshot so that any burn or cook state the furnace
        // starts is included in the saved data each conversion must preserve.
        AbstractFurnaceBlockEntity.serverTick(
                helper.getLevel(),
                absolutePos,
                helper.getBlockState(FURNACE_POS),
                original
        );
        // Saving without metadata keeps inventory and progress fields for comparison after each
        // conversion.
        CompoundTag furnaceData = original.saveWithoutMetadata(helper.getLevel().registryAccess());

        // The same mock player is reused for waxing and both axe uses.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.HONEYCOMB));
        helper.useBlock(FURNACE_POS, player);
        assertConversion(helper, ModBlocks.WAXED_OXIDIZED_COPPER_FURNACE.get(),
                original, furnaceData, "waxing");

        // On the waxed furnace the axe is expected to remove wax only, leaving the oxidation stage
        // unchanged.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        helper.useBlock(FURNACE_POS, player);
        assertConversion(helper, ModBlocks.OXIDIZED_COPPER_FURNACE.get(),
                original, furnaceData, "wax removal");

        // The axe is still in hand; on the now unwaxed oxidized furnace this use is expected to
        // scrape one stage.
        helper.useBlock(FURNACE_POS, player);
        assertConversion(helper, ModBlocks.WEATHERED_COPPER_FURNACE.get(),
                original, furnaceData, "scraping");
        helper.succeed();
    }

    /**
     * Checks that an interaction changed only the block: the block entity instance, its slot 0
     * contents, its saved data and its top-face slots must match the state before any conversion.
     */
    private static void assertConversion(
            GameTestHelper helper,
            Block expectedBlock,
            CopperFurnaceBlockEntity expectedBlockEntity,
            CompoundTag expectedData,
            String operation
    ) {
        helper.assertBlockPresent(expectedBlock, FURNACE_POS);
        CopperFurnaceBlockEntity actual = helper.getBlockEntity(
                FURNACE_POS, CopperFurnaceBlockEntity.class);
        // Reference equality, so a fresh block entity carrying copied data still fails.
        helper.assertTrue(actual == expectedBlockEntity,
                operation + " replaced the furnace block entity");
        helper.assertTrue(actual.getItem(0).is(Items.RAW_IRON),
                operation + " lost the furnace inventory");
        helper.assertValueEqual(actual.getItem(0).getCount(), 3,
                operation + " changed the furnace inventory count");
        // Compares the whole snapshot taken before waxing, covering fuel, burn and cook fields
        // that the slot 0 checks do not reach.
        helper.assertTrue(actual.saveWithoutMetadata(helper.getLevel().registryAccess())
                        .equals(expectedData),
                operation + " changed the furnace inventory or cooking progress");
        // The top face must expose only slot 0, the input slot.
        helper.assertTrue(Arrays.equals(actual.getSlotsForFace(Direction.UP), new int[]{0}),
                operation + " changed the furnace sided inventory");
    }

    /**
     * Builds ids in the mod namespace for the environment and each test.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(CopperFurnaceMod.MOD_ID, path);
    }

    /**
     * Private constructor; the class only holds static registration and test code.
     */
    private ModGameTests() {
    }
}
