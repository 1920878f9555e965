// Host stand-in.
package com.mojang.serialization;

public final class Codec<A> {
    public static final Codec<Boolean> BOOL = new Codec<>();

    /**
     * The name is ignored, and the result encodes nothing.
     */
    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }
}
