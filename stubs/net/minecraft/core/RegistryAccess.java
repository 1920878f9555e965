// Host stand-in.
package net.minecraft.core;

public enum RegistryAccess { BUILT_IN }
