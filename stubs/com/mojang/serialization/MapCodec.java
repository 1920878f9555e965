// Host stand-in.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;

import java.util.function.*;

public final class MapCodec<A> {
    /**
     * The getter is ignored here.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>();
    }
}
