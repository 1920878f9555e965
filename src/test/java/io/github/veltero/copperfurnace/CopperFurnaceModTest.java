/*
 * JUnit checks of the copper furnace mod. HostLauncher.load loads the mod once for the whole
 * class, and HostLauncher is also used to read the mod's creative-tab entries and the results of
 * its game tests. The block tests each place a furnace at POS in a fresh GameTestHelper. They then
 * random-tick it or use it as a mock player, and inspect the resulting block, block entity, open
 * menu, stats and held stack. The last test builds the mod on a new event bus to see whether it
 * registers any game tests.
 */
package io.github.veltero.copperfurnace;

import static org.junit.jupiter.api.Assertions.*;

import io.github.veltero.copperfurnace.block.*;
import io.github.veltero.copperfurnace.block.entity.*;
import io.github.veltero.copperfurnace.registry.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.*;

class CopperFurnaceModTest {
    /**
     * Relative to the helper's origin of 8, 64, 8, so the furnace actually sits at 9, 66, 9.
     */
    private static final BlockPos POS = new BlockPos(1, 2, 1);

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        HostLauncher.load(CopperFurnaceMod.class.getName());
    }

    /**
     * Each call builds a new helper and so a new level, so tests share no blocks; the block goes
     * in with its default state.
     */
    private static GameTestHelper place(DeferredBlock<CopperFurnaceBlock> block) {
        GameTestHelper helper = new GameTestHelper();
        helper.setBlock(POS, block.get());
        return helper;
    }

    /**
     * Fails with an AssertionError if nothing, or something other than a copper furnace block
     * entity, is at POS.
     */
    private static CopperFurnaceBlockEntity furnace(GameTestHelper helper) {
        return helper.getBlockEntity(POS, CopperFurnaceBlockEntity.class);
    }

    @Test
    void functionalBlocksTabGetsTheEightFurnacesInOrder() {
        // The eight furnace items must appear in the same order as COPPER_FURNACE_ITEMS, and a tab
        // the mod does not add to must stay empty.
        assertEquals(ModBlocks.COPPER_FURNACE_ITEMS.stream().map(DeferredItem::get).toList(),
                HostLauncher.buildTab(CreativeModeTabs.FUNCTIONAL_BLOCKS));
        assertEquals(List.of(), HostLauncher.buildTab(new ResourceKey<>(Identifier.withDefaultNamespace("combat"))));
    }

    @Test
    void theFourGameTestsPass() {
        // Comparing the map's text pins each test's result and also the order in which the four
        // tests appear.
        assertEquals("{copperfurnace:hopper_automation=pass, copperfurnace:comparator_signal=pass, "
                + "copperfurnace:block_drops=pass, copperfurnace:copper_interactions=pass}", HostLauncher.runGameTests().toString());
    }

    @Test
    void onlyUnwaxedFurnacesWeatherAndKeepTheirContents() {
        GameTestHelper helper = place(ModBlocks.COPPER_FURNACE);
        GameTestHelper waxed = place(ModBlocks.WAXED_COPPER_FURNACE);
        CopperFurnaceBlockEntity furnace = furnace(helper);
        furnace.setItem(0, new ItemStack(Items.RAW_IRON, 3));
        // Seed 1 makes the 300 random ticks give the same outcome on every run.
        RandomSource random = RandomSource.create(1);
        for (int tick = 0; tick < 300; tick++) {
            // Ticking stops once the block leaves the unweathered stage, so exactly one step, to
            // exposed, is expected however many chances remain.
            if (helper.getBlockState(POS).getBlock() == ModBlocks.COPPER_FURNACE.get()) {
                helper.getBlockState(POS).randomTick(helper.getLevel(), helper.absolutePos(POS), random);
            }
            // The waxed furnace gets every tick and must still be the same waxed block at the end.
            waxed.getBlockState(POS).randomTick(waxed.getLevel(), waxed.absolutePos(POS), random);
        }
        helper.assertBlockPresent(ModBlocks.EXPOSED_COPPER_FURNACE.get(), POS);
        // The same block entity object must survive the block swap, which is why the three raw
        // iron are still in slot 0.
        assertSame(furnace, furnace(helper));
        assertEquals("3 minecraft:raw_iron", furnace.getItem(0).toString());
        waxed.assertBlockPresent(ModBlocks.WAXED_COPPER_FURNACE.get(), POS);
        for (DeferredBlock<CopperFurnaceBlock> block : ModBlocks.COPPER_FURNACES) {
            // Only unwaxed variants that are not yet oxidized may take random ticks; the block's
            // key names the failing variant.
            boolean ages = !block.get().isWaxed() && block.get().getAge() != CopperFurnaceBlock.WeatherState.OXIDIZED;
            assertEquals(ages, block.get().defaultBlockState().isRandomlyTicking(), block.getKey().toString());
        }
    }

    @Test
    void anEmptyHandOrAnAxeWithNothingToScrapeOpensTheFurnace() {
        GameTestHelper helper = place(ModBlocks.COPPER_FURNACE);
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        // An empty main hand must open a furnace menu backed by this very block entity and count
        // exactly one furnace interaction.
        helper.useBlock(POS, player);
        assertSame(furnace(helper), ((FurnaceMenu) player.containerMenu).container());
        assertEquals(Component.translatable("container.copperfurnace.copper_furnace"), furnace(helper).getDisplayName());
        assertEquals(Map.of(Stats.INTERACT_WITH_FURNACE, 1), player.stats);
        // Clearing the menu makes the next check prove that the axe use opened it again.
        player.containerMenu = null;
        // An unwaxed, unweathered furnace has nothing to scrape, so the axe must fall through to
        // opening the menu and leave the block unchanged.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        helper.useBlock(POS, player);
        assertSame(furnace(helper), ((FurnaceMenu) player.containerMenu).container());
        helper.assertBlockPresent(ModBlocks.COPPER_FURNACE.get(), POS);
    }

    @Test
    void waxingCostsSurvivalPlayersOneHoneycombAndCreativePlayersNone() {
        // Runs once for each game mode, each time with a fresh helper and player.
        for (GameType mode : GameType.values()) {
            GameTestHelper helper = place(ModBlocks.COPPER_FURNACE);
            Player player = helper.makeMockPlayer(mode);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.HONEYCOMB, 16));
            helper.useBlock(POS, player);
            helper.assertBlockPresent(ModBlocks.WAXED_COPPER_FURNACE.get(), POS);
            // Waxing takes the click, so no menu may open.
            assertNull(player.containerMenu);
            // Survival drops the stack from 16 to 15; creative keeps all 16.
            assertEquals(mode == GameType.CREATIVE ? 16 : 15, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        }
    }

    @Test
    void gameTestsAreRegisteredOnlyWhenTheFrameworkIsOn() {
        // The property is absent while the mod is built and set only before the event is posted,
        // so the empty result shows the choice was made from the property at construction.
        System.clearProperty("neoforge.enableGameTest");
        IEventBus bus = BusBuilder.builder().build();
        new CopperFurnaceMod(bus);
        System.setProperty("neoforge.enableGameTest", "true");
        assertEquals(Map.of(), bus.post(new RegisterGameTestsEvent()).getTests());
    }
}
