// Host stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class HopperBlockEntity extends BlockEntity {
    public HopperBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.HOPPER, pos, state, 5);
    }

    /**
     * Moves up to one item out and one in on every call, with no 8-tick cooldown as in the game,
     * and never picks up dropped items.
     */
    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, HopperBlockEntity hopper) {
        Direction facing = (Direction) state.getValue(HopperBlock.FACING);
        moveOne(hopper, facing, level.getBlockEntity(pos.relative(facing)), facing.getOpposite());
        moveOne(level.getBlockEntity(pos.relative(Direction.UP)), Direction.DOWN, hopper, Direction.UP);
    }

    private static void moveOne(BlockEntity from, Direction fromFace, BlockEntity to, Direction toFace) {
        for (int fromSlot : from == null || to == null ? new int[0] : from.getSlotsForFace(fromFace)) {
            ItemStack stack = from.getItem(fromSlot);
            for (int toSlot : to.getSlotsForFace(toFace)) {
                ItemStack there = to.getItem(toSlot);
                if (!stack.isEmpty() && from.canTakeItemThroughFace(fromSlot, stack, fromFace) && to.canPlaceItemThroughFace(toSlot, stack, toFace)
                        && (there.isEmpty() || there.is(stack.getItem()) && there.getCount() < there.getMaxStackSize())) {
                    to.setItem(toSlot, new ItemStack(stack.getItem(), there.getCount() + 1));
                    stack.shrink(1);
                    return;
                }
            }
        }
    }
}
