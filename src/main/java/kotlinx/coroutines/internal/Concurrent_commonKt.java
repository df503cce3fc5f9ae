/*
 * Thin helpers that set and read a value held in an AtomicReference.
 */
package kotlinx.coroutines.internal;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicReference;

final public class Concurrent_commonKt {
    final public static <T> void setValue(AtomicReference<T> reference, T value) {
        reference.set(value);
    }

    public static void getValue$annotations(AtomicReference reference) {
    }

    final public static <T> T getValue(AtomicReference<T> reference) {
        return (reference.get());
    }

    /**
     * The loop has no exit of its own: block sees a fresh read of the current value on each pass,
     * and the loop ends only when block throws.
     */
    final public static <T> void loop(AtomicReference<T> reference, final Function2 block) {
        for (;;) {
            T value = reference.get();
            block.invoke(reference, value);
        }
    }
}
