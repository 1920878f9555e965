// Host stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.function.*;

/** Only the shapes the mod builds its codec with: nothing here encodes or decodes. */
public final class RecordCodecBuilder<O, F> {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>();
    }

    public static final class Instance<O> {
        public <A, B, C> BiFunction<Instance<O>, Function3<A, B, C, O>, RecordCodecBuilder<O, O>> group(
                RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return (instance, constructor) -> new RecordCodecBuilder<>();
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
