/*
 * Smelting block entity for the copper furnace blocks. It processes ordinary smelting recipes,
 * titles its screen with a translatable name and shows the vanilla furnace menu.
 */
package io.github.veltero.copperfurnace.block.entity;

import io.github.veltero.copperfurnace.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.FurnaceMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class CopperFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
    private static final Component DEFAULT_NAME =
            Component.translatable("container.copperfurnace.copper_furnace");

    public CopperFurnaceBlockEntity(BlockPos pos, BlockState state) {
        // The type is read from its registry holder, so no instance can be built before block
        // entity types are registered.
        super(ModBlockEntities.COPPER_FURNACE.get(), pos, state, RecipeType.SMELTING);
    }

    @Override
    protected Component getDefaultName() {
        return DEFAULT_NAME;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // dataAccess feeds fuel and cooking progress to the menu.
        return new FurnaceMenu(containerId, inventory, this, this.dataAccess);
    }
}
