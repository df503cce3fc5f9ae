package app.encoding;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's thread(name = ...) { block } as compiled with its defaults: a started, non-daemon thread.
 */
public final class Workers {
    public static Thread start(String name, Function0<?> block, int defaultsMask) {
        return ThreadsKt.thread(true, false, null, name, -1, (Function0<Unit>) block);
    }
}
