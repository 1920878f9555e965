// Host stand-in.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
