// Host stand-in.
package net.minecraft.gametest.framework;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public record TestData<EnvironmentType>(
        EnvironmentType environment, Identifier structure, int maxTicks, int setupTicks, boolean required, Rotation rotation) {
}
