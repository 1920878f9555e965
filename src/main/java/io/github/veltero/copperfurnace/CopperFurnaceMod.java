/*
 * Entry point that wires the mod into the loader. The constructor attaches the block, item and
 * block entity deferred registers to the mod event bus and subscribes the creative-tab listener.
 * It hooks up game tests only when the game test system is enabled.
 */
package io.github.veltero.copperfurnace;

import com.mojang.logging.LogUtils;

import io.github.veltero.copperfurnace.registry.ModBlockEntities;
import io.github.veltero.copperfurnace.registry.ModBlocks;
import io.github.veltero.copperfurnace.test.ModGameTests;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.gametest.GameTestHooks;

import org.slf4j.Logger;

@Mod(CopperFurnaceMod.MOD_ID)
public final class CopperFurnaceMod {
    public static final String MOD_ID = "copperfurnace";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CopperFurnaceMod(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(CopperFurnaceMod::addCreativeTabItems);

        if (GameTestHooks.isGametestEnabled()) {
            ModGameTests.register(modEventBus);
        }

        LOGGER.info("Initializing Copper Furnace");
    }

    /**
     * Only the functional blocks tab gets the furnaces. They are added in COPPER_FURNACE_ITEMS
     * order, so each unwaxed stage sits beside its waxed twin.
     */
    private static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            ModBlocks.COPPER_FURNACE_ITEMS.forEach(item -> event.accept(item.get()));
        }
    }
}
