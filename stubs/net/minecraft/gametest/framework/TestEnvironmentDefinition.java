// Host stand-in.
package net.minecraft.gametest.framework;

import net.minecraft.resources.*;

public record TestEnvironmentDefinition<SetupState>(Identifier id) {
}
