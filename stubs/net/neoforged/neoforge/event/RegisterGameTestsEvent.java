// Host stand-in.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterGameTestsEvent extends Event {
    private final Map<Identifier, FunctionGameTestInstance> tests = new LinkedHashMap<>();

    public Holder<TestEnvironmentDefinition<?>> registerEnvironment(Identifier id) {
        // Returns a holder without registering anything, so the environment is not kept.
        return new Holder<>(new TestEnvironmentDefinition<>(id));
    }

    public void registerTest(Identifier id, FunctionGameTestInstance test) {
        tests.put(id, test);
    }

    public Map<Identifier, FunctionGameTestInstance> getTests() {
        return tests;
    }
}
