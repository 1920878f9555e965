// Host stand-in.
package net.minecraft.world.inventory;

import java.util.function.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Minecraft's constructor takes a Container and ContainerData instead.
 */
public record FurnaceMenu(int containerId, Inventory inventory, BlockEntity container, IntUnaryOperator data)
        implements AbstractContainerMenu {
}
