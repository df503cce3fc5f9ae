// Stand-in for an ML Kit internal class (shrunk name): FutureCombiner: Guava's whenAllSucceed over both futures, calling the callable on the executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.Futures;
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
        result.setFuture(Futures.whenAllSucceed(a, b).call((Callable<Object>) callable, executor));
        return result;
    }
}
