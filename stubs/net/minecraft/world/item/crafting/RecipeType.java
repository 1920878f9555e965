// Host stand-in.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

public record RecipeType(Map<Item, Item> results) {
    /**
     * Smelting knows only raw iron to iron ingot here.
     */
    public static final RecipeType SMELTING = new RecipeType(Map.of(Items.RAW_IRON, Items.IRON_INGOT));
}
