// Host stand-in.
package net.minecraft.stats;

import net.minecraft.resources.*;

public final class Stats {
    public static final Identifier INTERACT_WITH_FURNACE = Identifier.withDefaultNamespace("interact_with_furnace");
}
