// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only these eight items exist, and honeycomb is a plain Item rather than its own class.
 */
public final class Items {
    public static final Item AIR = register("air", new Item());
    public static final Item COAL = register("coal", new Item());
    public static final Item RAW_IRON = register("raw_iron", new Item());
    public static final Item IRON_INGOT = register("iron_ingot", new Item());
    public static final Item COBBLESTONE = register("cobblestone", new Item());
    public static final Item DIAMOND = register("diamond", new Item());
    public static final Item HONEYCOMB = register("honeycomb", new Item());
    public static final Item IRON_AXE = register("iron_axe", new AxeItem());

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
    }
}
