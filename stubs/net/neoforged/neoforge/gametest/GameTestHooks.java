// Host stand-in.
package net.neoforged.neoforge.gametest;

public final class GameTestHooks {
    public static boolean isGametestEnabled() {
        return Boolean.getBoolean("neoforge.enableGameTest");
    }
}
