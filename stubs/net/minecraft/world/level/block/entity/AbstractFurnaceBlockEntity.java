// Host stand-in.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Only coal burns here, for 1600 ticks; the game takes burn times for every fuel from its fuel
     * data.
     */
    private static final Map<Item, Integer> BURN_TICKS = Map.of(Items.COAL, 1600);
    /**
     * Every input cooks in 200 ticks here, where the game takes the time from the matched recipe.
     */
    private static final int COOK_TICKS = 200;

    private final RecipeType recipeType;
    private int litTime;
    private int cookingProgress;
    protected final IntUnaryOperator dataAccess = index -> index == 0 ? litTime : cookingProgress;

    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType recipeType) {
        super(type, pos, state, 3);
        this.recipeType = recipeType;
    }

    protected abstract Component getDefaultName();

    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return createMenu(containerId, inventory);
    }

    @Override
    public Component getDisplayName() {
        return getDefaultName();
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return side == Direction.UP ? new int[]{0} : side == Direction.DOWN ? new int[]{2, 1} : new int[]{1};
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
        return slot == 0 || slot == 1 && BURN_TICKS.containsKey(stack.getItem());
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        return side != Direction.DOWN || slot == 2;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
        ItemStack input = furnace.getItem(0);
        ItemStack output = furnace.getItem(2);
        Item result = furnace.recipeType.results().get(input.getItem());
        boolean canSmelt = !input.isEmpty() && result != null
                && (output.isEmpty() || output.is(result) && output.getCount() < output.getMaxStackSize());
        furnace.litTime = Math.max(0, furnace.litTime - 1);
        if (furnace.litTime == 0 && canSmelt && !furnace.getItem(1).isEmpty()) {
            furnace.litTime = BURN_TICKS.getOrDefault(furnace.getItem(1).getItem(), 0);
            furnace.getItem(1).shrink(furnace.litTime > 0 ? 1 : 0);
        }
        // Progress drops straight to 0 when the furnace is out or cannot smelt, where the game,
        // once unlit, takes it back by 2 a tick.
        furnace.cookingProgress = furnace.litTime > 0 && canSmelt ? furnace.cookingProgress + 1 : 0;
        if (furnace.cookingProgress == COOK_TICKS) {
            furnace.cookingProgress = 0;
            input.shrink(1);
            furnace.setItem(2, new ItemStack(result, output.getCount() + 1));
        }
    }

    public CompoundTag saveWithoutMetadata(RegistryAccess registries) {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < getContainerSize(); slot++) {
            tag.put("Slot" + slot, getItem(slot).isEmpty() ? "" : getItem(slot).toString());
        }
        tag.put("BurnTime", litTime);
        tag.put("CookTime", cookingProgress);
        return tag;
    }
}
