// Host stand-in.
package net.minecraft.gametest.framework;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record FunctionGameTestInstance(
        ResourceKey<Consumer<GameTestHelper>> function, TestData<Holder<TestEnvironmentDefinition<?>>> info) {
}
