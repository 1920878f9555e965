// Host stand-in.
package net.minecraft.gametest.framework;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Each helper has its own empty level at a fixed origin of 8, 64, 8, unlike the game, where the
 * origin comes from the placed test structure.
 */
public class GameTestHelper {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos origin = new BlockPos(8, 64, 8);
    private final Map<Long, List<Runnable>> delayed = new HashMap<>();
    private Runnable successCheck;
    private boolean succeeded;
    private long tick;

    /** Runs the test, then ticks the level until it succeeds or maxTicks pass: "pass", or "fail: " and why. */
    public String run(Consumer<GameTestHelper> test, int maxTicks) {
        String reason = "ran out of ticks";
        try {
            test.accept(this);
            while (!succeeded && tick++ < maxTicks) {
                level.tick();
                delayed.getOrDefault(tick, List.of()).forEach(Runnable::run);
                try {
                    if (successCheck != null) {
                        successCheck.run();
                        succeed();
                    }
                } catch (AssertionError e) {
                    reason = "ran out of ticks: " + e.getMessage();
                }
            }
        } catch (RuntimeException | AssertionError e) {
            reason = e.toString();
        }
        return succeeded ? "pass" : "fail: " + reason;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public BlockPos absolutePos(BlockPos pos) {
        return origin.offset(pos);
    }

    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(absolutePos(pos));
    }

    public void setBlock(BlockPos pos, Block block) {
        setBlock(pos, block.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        level.setBlockAndUpdate(absolutePos(pos), state);
    }

    public <T extends BlockEntity> T getBlockEntity(BlockPos pos, Class<T> type) {
        BlockEntity blockEntity = level.getBlockEntity(absolutePos(pos));
        assertTrue(type.isInstance(blockEntity), "No " + type.getSimpleName() + " at " + pos);
        return type.cast(blockEntity);
    }

    public Player makeMockPlayer(GameType gameType) {
        return new Player(level, gameType);
    }

    public void useBlock(BlockPos pos, Player player) {
        BlockHitResult hit = new BlockHitResult(absolutePos(pos));
        BlockState state = level.getBlockState(hit.pos());
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (state.useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.TRY_WITH_EMPTY_HAND) {
            state.useWithoutItem(level, player, hit);
        }
    }

    /**
     * Failures throw a plain AssertionError here, where the game throws its own game-test
     * assertion exception.
     */
    public void assertTrue(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public <N> void assertValueEqual(N actual, N expected, String name) {
        assertTrue(actual.equals(expected), name + ": expected " + expected + ", got " + actual);
    }

    public void assertBlockPresent(Block block, BlockPos pos) {
        assertTrue(getBlockState(pos).getBlock() == block, "Wrong block at " + pos);
    }

    /**
     * Counts item entities within a sphere of the radius; the game's helper searches a box grown
     * by the radius.
     */
    public void assertItemEntityCountIs(Item item, BlockPos pos, double radius, int count) {
        long found = level.getItemEntities().stream()
                .filter(entity -> entity.item().is(item) && entity.pos().distSqr(absolutePos(pos)) <= radius * radius).count();
        assertValueEqual(found, (long) count, "item entity count");
    }

    public void succeed() {
        succeeded = true;
    }

    public void succeedWhen(Runnable check) {
        successCheck = check;
    }

    public void runAfterDelay(long delay, Runnable task) {
        delayed.computeIfAbsent(tick + delay, key -> new ArrayList<>()).add(task);
    }
}
