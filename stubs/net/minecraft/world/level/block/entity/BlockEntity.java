// Host stand-in.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /**
     * Every block entity here holds item slots; in the game, BlockEntity itself has none and
     * containers add their own.
     */
    private final ItemStack[] items;
    private BlockState blockState;

    /**
     * The position is dropped here, where the game keeps it.
     */
    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots) {
        this.type = type;
        this.items = new ItemStack[slots];
        Arrays.fill(items, ItemStack.EMPTY);
        setBlockState(state);
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public final void setBlockState(BlockState state) {
        if (!List.of(type.validBlocks()).contains(state.getBlock())) {
            throw new IllegalStateException(type + " is not valid for " + state);
        }
        blockState = state;
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public boolean isEmpty() {
        return Arrays.stream(items).allMatch(ItemStack::isEmpty);
    }

    public int countItem(Item item) {
        return Arrays.stream(items).filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    public int[] getSlotsForFace(Direction side) {
        return IntStream.range(0, items.length).toArray();
    }

    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
        return true;
    }

    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        return true;
    }
}
