// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
    public final Map<Identifier, Integer> stats = new HashMap<>();
    public AbstractContainerMenu containerMenu;
    private final Level level;
    private final GameType gameType;
    private ItemStack mainHand = ItemStack.EMPTY;

    public Player(Level level, GameType gameType) {
        this.level = level;
        this.gameType = gameType;
    }

    public Level level() {
        return level;
    }

    public boolean hasInfiniteMaterials() {
        return gameType == GameType.CREATIVE;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }

    public void openMenu(MenuProvider provider) {
        // The container id is always 1 here, where the game counts up with each menu opened.
        containerMenu = provider.createMenu(1, new Inventory(this), this);
    }

    public void awardStat(Identifier stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
