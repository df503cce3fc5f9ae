// Stand-in for an ML Kit internal class (shrunk name): FutureCombiner: calls the callable on the executor once both futures are done.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ab_2 {
    public final ib_2 a;
    public final ib_2 b;

    public ab_2(ib_2 first, ib_2 second) {
        this.a = first;
        this.b = second;
    }

    public ib_2 l(Object callable, Executor executor) {
        qb result = new qb();
        a.b(() -> b.b(() -> {
            try {
                result.set(((Callable) callable).call());
            } catch (Throwable e) {
                result.setException(e);
            }
        }, executor), pa.INSTANCE);
        return result;
    }
}
