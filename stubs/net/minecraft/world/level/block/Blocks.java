// Host stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public final class Blocks {
    /**
     * A plain block here, with no furnace behaviour or block entity.
     */
    public static final Block FURNACE = new Block(new BlockBehaviour.Properties());
    public static final Block HOPPER = new HopperBlock(new BlockBehaviour.Properties());
}
