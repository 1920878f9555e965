// Host stand-in.
package net.neoforged.fml;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.gametest.*;
import net.neoforged.neoforge.registries.*;

/** Does the loader's part for the mod class named on the command line, once per JVM. */
public final class HostLauncher {
    private static IEventBus modBus;

    public static synchronized void load(String modClass) throws ReflectiveOperationException {
        if (modBus == null) {
            IEventBus bus = BusBuilder.builder().build();
            Class.forName(modClass).getConstructor(IEventBus.class).newInstance(bus);
            // Only these four registries get a RegisterEvent, in this order; NeoForge posts one
            // for every registry.
            List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.TEST_FUNCTION)
                    .forEach(registry -> bus.post(new RegisterEvent(registry)));
            modBus = bus;
        }
    }

    public static List<Item> buildTab(ResourceKey<CreativeModeTab> tab) {
        return modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
    }

    public static Map<Identifier, String> runGameTests() {
        Map<Identifier, String> results = new LinkedHashMap<>();
        modBus.post(new RegisterGameTestsEvent()).getTests().forEach((id, test) -> results.put(id, new GameTestHelper()
                .run(BuiltInRegistries.TEST_FUNCTION.getValue(test.function().location()), test.info().maxTicks())));
        return results;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(args[0]);
        buildTab(CreativeModeTabs.FUNCTIONAL_BLOCKS).forEach(item -> System.out.println(BuiltInRegistries.ITEM.getKey(item)));
        if (GameTestHooks.isGametestEnabled()) {
            Map<Identifier, String> results = runGameTests();
            results.forEach((id, result) -> System.out.println(id + ": " + result));
            long passed = results.values().stream().filter("pass"::equals).count();
            System.out.println(passed + " passed, " + (results.size() - passed) + " failed");
            System.exit(passed < results.size() ? 1 : 0);
        }
    }
}
