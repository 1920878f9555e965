/*
 * Declares the single block entity type used by every copper furnace variant, registered under the
 * name copper_furnace.
 */
package io.github.veltero.copperfurnace.registry;

import io.github.veltero.copperfurnace.CopperFurnaceMod;
import io.github.veltero.copperfurnace.block.entity.CopperFurnaceBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, CopperFurnaceMod.MOD_ID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CopperFurnaceBlockEntity>> COPPER_FURNACE =
            BLOCK_ENTITY_TYPES.register(
                    "copper_furnace",
                    () -> new BlockEntityType<>(
                            CopperFurnaceBlockEntity::new,
                            ModBlocks.COPPER_FURNACES.stream().map(holder -> holder.get()).toArray(Block[]::new)
                    )
            );

    private ModBlockEntities() {
    }
}
