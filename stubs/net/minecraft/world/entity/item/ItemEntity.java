// Host stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record ItemEntity(BlockPos pos, ItemStack item) {
}
