// Host stand-in.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.io.*;

public final class ResourceManager {
    /**
     * A missing file gives null here; the game's resource lookup returns an empty Optional.
     */
    public static JsonObject read(String path) {
        InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
        return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
    }
}
