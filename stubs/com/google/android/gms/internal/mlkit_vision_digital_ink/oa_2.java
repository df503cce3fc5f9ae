// Stand-in for an ML Kit internal class (shrunk name): CombinedFuture: v() hands inputs a to Guava's whenAllSucceed (b set) or whenAllComplete, which calls w's callable on w's executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Callable;

public class oa_2 extends qb {
    public final l4_2 a;
    public final boolean b;
    public na w;

    public oa_2(l4_2 inputs, boolean allMustSucceed) {
        this.a = inputs;
        this.b = allMustSucceed;
    }

    public void v() {
        List<ListenableFuture<Object>> inputs = (List) a.a;
        Futures.FutureCombiner<Object> combiner = b ? Futures.whenAllSucceed(inputs) : Futures.whenAllComplete(inputs);
        setFuture(combiner.call((Callable<Object>) w.b, w.c));
    }
}
