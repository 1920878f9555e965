// Host stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Abstract here, with opening the menu left to subclasses, where the game's furnace block is
 * concrete.
 */
public abstract class FurnaceBlock extends Block {
    protected FurnaceBlock(Properties properties) {
        super(properties);
    }

    public abstract MapCodec<FurnaceBlock> codec();

    protected abstract void openContainer(Level level, BlockPos pos, Player player);

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        openContainer(level, pos, player);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos) {
        if (!(level.getBlockEntity(pos) instanceof AbstractFurnaceBlockEntity furnace) || furnace.isEmpty()) {
            return 0;
        }
        float fill = 0;
        for (int slot = 0; slot < furnace.getContainerSize(); slot++) {
            ItemStack stack = furnace.getItem(slot);
            fill += stack.isEmpty() ? 0 : stack.getCount() / (float) stack.getMaxStackSize();
        }
        return 1 + (int) (14 * fill / furnace.getContainerSize());
    }

    protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(
            Level level, BlockEntityType<T> type, BlockEntityType<? extends AbstractFurnaceBlockEntity> furnaceType) {
        // The level is ignored, so a ticker comes back on either side; the game gives none on the
        // client.
        return createTickerHelper(type, furnaceType, AbstractFurnaceBlockEntity::serverTick);
    }
}
