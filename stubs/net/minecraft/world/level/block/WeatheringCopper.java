// Host stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.datamaps.builtin.*;

public interface WeatheringCopper {
    WeatherState getAge();

    static Optional<Block> getNext(Block block) {
        return Optional.ofNullable(NeoForgeDataMaps.OXIDIZABLES.get(block));
    }

    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Flat 5% chance here; the game also weighs the ages of nearby copper blocks.
        if (random.nextFloat() < 0.05F) {
            getNext(state.getBlock()).ifPresent(next -> level.setBlockAndUpdate(pos, next.withPropertiesOf(state)));
        }
    }

    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        public static final Codec<WeatherState> CODEC = new Codec<>();
    }
}
