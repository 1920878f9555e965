// Host stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.datamaps.builtin.*;

/**
 * The game's plain Item.useOn just passes; here every item carries the honeycomb and axe logic.
 */
public class Item {
    /** Honeycomb waxes the block and is used up; an axe scrapes off one weathering stage, else the wax. */
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.player().level();
        BlockPos pos = context.hitResult().pos();
        BlockState state = level.getBlockState(pos);
        Map<Block, Block> oxidizables = NeoForgeDataMaps.OXIDIZABLES;
        Map<Block, Block> waxables = NeoForgeDataMaps.WAXABLES;
        Optional<Block> changed = this == Items.HONEYCOMB ? Optional.ofNullable(waxables.get(state.getBlock()))
                : this instanceof AxeItem ? previous(oxidizables, state.getBlock()).or(() -> previous(waxables, state.getBlock()))
                : Optional.empty();
        changed.ifPresent(block -> level.setBlockAndUpdate(pos, block.withPropertiesOf(state)));
        if (changed.isPresent() && this == Items.HONEYCOMB) {
            // Shrinks even for creative players, where the game keeps the stack for players with
            // infinite materials.
            context.player().getItemInHand(context.hand()).shrink(1);
        }
        return changed.isPresent() ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    private static Optional<Block> previous(Map<Block, Block> map, Block block) {
        return map.keySet().stream().filter(key -> map.get(key) == block).findFirst();
    }
}
