/*
 * Registers eight copper furnace blocks, one per weathering stage in unwaxed and waxed form, plus
 * a block item for each under the same name. Every block is built by registerFurnace from a copy
 * of the vanilla furnace's properties, with the stage's map colour, trumpet instrument and copper
 * sound. Two ordered lists group the holders for the block entity type and the creative tab.
 */
package io.github.veltero.copperfurnace.registry;

import io.github.veltero.copperfurnace.CopperFurnaceMod;
import io.github.veltero.copperfurnace.block.CopperFurnaceBlock;

import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * The mod constructor attaches the block and item registers to the mod event bus. The holders
     * below only resolve once those registers have run.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(CopperFurnaceMod.MOD_ID);

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(CopperFurnaceMod.MOD_ID);

    /**
     * Unwaxed stages pass false for waxed, so they age. Each stage pairs a map colour with the
     * matching weathered trumpet instrument.
     */
    public static final DeferredBlock<CopperFurnaceBlock> COPPER_FURNACE =
            registerFurnace(
                    "copper_furnace",
                    WeatheringCopper.WeatherState.UNAFFECTED,
                    false,
                    MapColor.COLOR_ORANGE,
                    NoteBlockInstrument.TRUMPET
            );

    public static final DeferredBlock<CopperFurnaceBlock> EXPOSED_COPPER_FURNACE =
            registerFurnace(
                    "exposed_copper_furnace",
                    WeatheringCopper.WeatherState.EXPOSED,
                    false,
                    MapColor.TERRACOTTA_LIGHT_GRAY,
                    NoteBlockInstrument.TRUMPET_EXPOSED
            );

    public static final DeferredBlock<CopperFurnaceBlock> WEATHERED_COPPER_FURNACE =
            registerFurnace(
                    "weathered_copper_furnace",
                    WeatheringCopper.WeatherState.WEATHERED,
                    false,
                    MapColor.WARPED_STEM,
                    NoteBlockInstrument.TRUMPET_WEATHERED
            );

    public static final DeferredBlock<CopperFurnaceBlock> OXIDIZED_COPPER_FURNACE =
            registerFurnace(
                    "oxidized_copper_furnace",
                    WeatheringCopper.WeatherState.OXIDIZED,
                    false,
                    MapColor.WARPED_NYLIUM,
                    NoteBlockInstrument.TRUMPET_OXIDIZED
            );

    /**
     * Waxed twins repeat their unwaxed stage's colour and instrument exactly. They differ only in
     * the waxed flag, which stops random ticking.
     */
    public static final DeferredBlock<CopperFurnaceBlock> WAXED_COPPER_FURNACE =
            registerFurnace(
                    "waxed_copper_furnace",
                    WeatheringCopper.WeatherState.UNAFFECTED,
                    true,
                    MapColor.COLOR_ORANGE,
                    NoteBlockInstrument.TRUMPET
            );

    public static final DeferredBlock<CopperFurnaceBlock> WAXED_EXPOSED_COPPER_FURNACE =
            registerFurnace(
                    "waxed_exposed_copper_furnace",
                    WeatheringCopper.WeatherState.EXPOSED,
                    true,
                    MapColor.TERRACOTTA_LIGHT_GRAY,
                    NoteBlockInstrument.TRUMPET_EXPOSED
            );

    public static final DeferredBlock<CopperFurnaceBlock> WAXED_WEATHERED_COPPER_FURNACE =
            registerFurnace(
                    "waxed_weathered_copper_furnace",
                    WeatheringCopper.WeatherState.WEATHERED,
                    true,
                    MapColor.WARPED_STEM,
                    NoteBlockInstrument.TRUMPET_WEATHERED
            );

    public static final DeferredBlock<CopperFurnaceBlock> WAXED_OXIDIZED_COPPER_FURNACE =
            registerFurnace(
                    "waxed_oxidized_copper_furnace",
                    WeatheringCopper.WeatherState.OXIDIZED,
                    true,
                    MapColor.WARPED_NYLIUM,
                    NoteBlockInstrument.TRUMPET_OXIDIZED
            );

    /**
     * Each item reuses its block's registry name, so a block and its item share one name.
     */
    public static final DeferredItem<BlockItem> COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("copper_furnace", COPPER_FURNACE);

    public static final DeferredItem<BlockItem> EXPOSED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("exposed_copper_furnace", EXPOSED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> WEATHERED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("weathered_copper_furnace", WEATHERED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> OXIDIZED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("oxidized_copper_furnace", OXIDIZED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> WAXED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("waxed_copper_furnace", WAXED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> WAXED_EXPOSED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("waxed_exposed_copper_furnace", WAXED_EXPOSED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> WAXED_WEATHERED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("waxed_weathered_copper_furnace", WAXED_WEATHERED_COPPER_FURNACE);

    public static final DeferredItem<BlockItem> WAXED_OXIDIZED_COPPER_FURNACE_ITEM =
            ITEMS.registerSimpleBlockItem("waxed_oxidized_copper_furnace", WAXED_OXIDIZED_COPPER_FURNACE);

    /**
     * Static fields initialise in source order, so these lists must stay below every holder they
     * name; moved above, they would hold nulls. The order alternates unwaxed and waxed for each
     * stage, from fresh to oxidized.
     */
    public static final List<DeferredBlock<CopperFurnaceBlock>> COPPER_FURNACES = List.of(
            COPPER_FURNACE,
            WAXED_COPPER_FURNACE,
            EXPOSED_COPPER_FURNACE,
            WAXED_EXPOSED_COPPER_FURNACE,
            WEATHERED_COPPER_FURNACE,
            WAXED_WEATHERED_COPPER_FURNACE,
            OXIDIZED_COPPER_FURNACE,
            WAXED_OXIDIZED_COPPER_FURNACE
    );

    /**
     * This list sets the creative tab order, so it mirrors COPPER_FURNACES entry for entry.
     */
    public static final List<DeferredItem<BlockItem>> COPPER_FURNACE_ITEMS = List.of(
            COPPER_FURNACE_ITEM,
            WAXED_COPPER_FURNACE_ITEM,
            EXPOSED_COPPER_FURNACE_ITEM,
            WAXED_EXPOSED_COPPER_FURNACE_ITEM,
            WEATHERED_COPPER_FURNACE_ITEM,
            WAXED_WEATHERED_COPPER_FURNACE_ITEM,
            OXIDIZED_COPPER_FURNACE_ITEM,
            WAXED_OXIDIZED_COPPER_FURNACE_ITEM
    );

    /**
     * Both the block factory and the properties are passed as lambdas. Their evaluation is left to
     * the block register instead of running in this method.
     */
    private static DeferredBlock<CopperFurnaceBlock> registerFurnace(
            String name,
            WeatheringCopper.WeatherState weatherState,
            boolean waxed,
            MapColor mapColor,
            NoteBlockInstrument instrument
    ) {
        // The returned DeferredBlock yields the built block from get() after registration, which
        // is how ModBlockEntities and the creative tab reach it.
        return BLOCKS.registerBlock(
                name,
                properties -> new CopperFurnaceBlock(weatherState, waxed, properties),
                () -> BlockBehaviour.Properties.ofFullCopy(Blocks.FURNACE)
                        .mapColor(mapColor)
                        .instrument(instrument)
                        .sound(SoundType.COPPER)
        );
    }

    /**
     * Holds only static registrations and is never instantiated.
     */
    private ModBlocks() {
    }
}
