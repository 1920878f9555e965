/*
 * Furnace block that also weathers like copper. Each instance carries a fixed weathering stage and
 * waxed flag, and unwaxed ones age through random ticks. Honeycomb or an axe used on it is handed
 * to the item before normal furnace use. Its block entity is kept when the block swaps to another
 * copper furnace variant, so a furnace's contents survive aging, waxing and scraping.
 */
package io.github.veltero.copperfurnace.block;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.github.veltero.copperfurnace.block.entity.CopperFurnaceBlockEntity;
import io.github.veltero.copperfurnace.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

public final class CopperFurnaceBlock extends FurnaceBlock implements WeatheringCopper {
    /**
     * Serialises the stage and waxed flag together with the block properties. The getters cast
     * because the codec is typed to FurnaceBlock to match codec().
     */
    public static final MapCodec<FurnaceBlock> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    WeatherState.CODEC.fieldOf("weathering_state")
                            .forGetter(block -> ((CopperFurnaceBlock) block).getAge()),
                    Codec.BOOL.fieldOf("waxed")
                            .forGetter(block -> ((CopperFurnaceBlock) block).isWaxed()),
                    propertiesCodec()
            ).apply(instance, CopperFurnaceBlock::new));

    /**
     * Fixed for each registered block; aging replaces the whole block rather than changing this
     * field.
     */
    private final WeatherState weatherState;
    private final boolean waxed;

    public CopperFurnaceBlock(WeatherState weatherState, boolean waxed, BlockBehaviour.Properties properties) {
        super(properties);
        this.weatherState = weatherState;
        this.waxed = waxed;
    }

    @Override
    public MapCodec<FurnaceBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CopperFurnaceBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        // Yields a ticker only when the requested type is the copper furnace block entity type.
        return createFurnaceTicker(level, type, ModBlockEntities.COPPER_FURNACE.get());
    }

    @Override
    protected InteractionResult useItemOn(
            ItemStack itemStack,
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hitResult
    ) {
        // The item's own useOn runs first so it can wax or scrape the block. For players with
        // infinite materials the stack count is restored afterwards, so nothing is used up. If the
        // item does nothing here, the click falls through to normal furnace handling.
        if (itemStack.is(Items.HONEYCOMB) || itemStack.getItem() instanceof AxeItem) {
            int count = itemStack.getCount();
            InteractionResult result = itemStack.useOn(new UseOnContext(player, hand, hitResult));
            if (player.hasInfiniteMaterials()) {
                itemStack.setCount(count);
            }

            if (result.consumesAction()) {
                return result;
            }
        }

        return super.useItemOn(itemStack, state, level, pos, player, hand, hitResult);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!waxed) {
            changeOverTime(state, level, pos, random);
        }
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Waxed furnaces, and those with no next stage, are left out of random ticking. So
        // randomTick only runs when changeOverTime has a stage to move to.
        return !waxed && WeatheringCopper.getNext(state.getBlock()).isPresent();
    }

    @Override
    public WeatheringCopper.WeatherState getAge() {
        return weatherState;
    }

    public boolean isWaxed() {
        return waxed;
    }

    @Override
    public boolean shouldChangedStateKeepBlockEntity(BlockState oldState) {
        // Returns true whenever the previous block here was any copper furnace variant. The block
        // entity, with its slots and progress, is then reused across stage and wax changes.
        return oldState.getBlock() instanceof CopperFurnaceBlock;
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        // A missing block entity, or one of another kind, opens nothing and awards no stat.
        if (blockEntity instanceof CopperFurnaceBlockEntity furnace) {
            player.openMenu(furnace);
            player.awardStat(Stats.INTERACT_WITH_FURNACE);
        }
    }
}
