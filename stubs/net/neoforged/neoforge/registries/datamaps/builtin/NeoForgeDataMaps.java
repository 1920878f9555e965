// Host stand-in.
package net.neoforged.neoforge.registries.datamaps.builtin;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.block.*;

public final class NeoForgeDataMaps {
    public static final Map<Block, Block> OXIDIZABLES = read("oxidizables", "next_oxidation_stage");
    public static final Map<Block, Block> WAXABLES = read("waxables", "waxed");

    private static Map<Block, Block> read(String name, String field) {
        Map<Block, Block> map = new HashMap<>();
        // Read once, when the class loads, from this one file; the game loads data maps from every
        // data pack on each reload.
        JsonObject json = ResourceManager.read("data/neoforge/data_maps/block/" + name + ".json");
        if (json != null) {
            json.getAsJsonObject("values").entrySet().forEach(entry -> map.put(block(entry.getKey()),
                    block(entry.getValue().getAsJsonObject().get(field).getAsString())));
        }
        return map;
    }

    private static Block block(String id) {
        return BuiltInRegistries.BLOCK.getValue(Identifier.parse(id));
    }
}
