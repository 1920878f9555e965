// Host stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public final class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();

    public <V extends T> V register(Identifier id, V value) {
        // Re-registering an id silently overwrites it here; the game's registries reject duplicate
        // keys.
        values.put(id, value);
        return value;
    }

    public T getValue(Identifier id) {
        return values.get(id);
    }

    public Identifier getKey(T value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }
}
