// Host stand-in.
package net.minecraft.world.level;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<ItemEntity> itemEntities = new ArrayList<>();

    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null here, not air as in the game.
        return states.get(pos);
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public List<ItemEntity> getItemEntities() {
        return itemEntities;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.BUILT_IN;
    }

    /** Keeps the block entity when the new block says so for the old state, else makes the new block's own. */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null && state.getBlock().shouldChangedStateKeepBlockEntity(old)) {
            blockEntity.setBlockState(state);
        } else {
            blockEntity = state.getBlock().newBlockEntity(pos, state);
        }
        if (blockEntity != null) {
            blockEntities.put(pos, blockEntity);
        }
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Player breaker, int recursionLeft) {
        BlockState state = states.remove(pos);
        BlockEntity blockEntity = blockEntities.remove(pos);
        // Drops come only from item entries in the block's loot-table file on the classpath, one
        // item per entry, with conditions and functions ignored; a missing file drops nothing.
        if (state != null && dropBlock) {
            Identifier id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
            JsonObject table = ResourceManager.read("data/" + id.namespace() + "/loot_table/blocks/" + id.path() + ".json");
            for (JsonElement pool : table == null ? new JsonArray() : table.getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) {
                        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.getAsJsonObject().get("name").getAsString()));
                        itemEntities.add(new ItemEntity(pos, new ItemStack(item)));
                    }
                }
            }
            // Any block entity's filled slots also drop here, whereas the game leaves emptying
            // containers to the block's own removal code.
            for (int slot = 0; blockEntity != null && slot < blockEntity.getContainerSize(); slot++) {
                if (!blockEntity.getItem(slot).isEmpty()) {
                    itemEntities.add(new ItemEntity(pos, blockEntity.getItem(slot)));
                }
            }
        }
        return state != null;
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        // Every block entity ticks on each call, with no notion of loaded chunks.
        for (Map.Entry<BlockPos, BlockEntity> entry : List.copyOf(blockEntities.entrySet())) {
            BlockState state = entry.getValue().getBlockState();
            BlockEntityTicker<BlockEntity> ticker = state.getBlock().getTicker(this, state, (BlockEntityType<BlockEntity>) entry.getValue().getType());
            if (ticker != null) {
                ticker.tick(this, entry.getKey(), state, entry.getValue());
            }
        }
    }
}
