// Stand-in for an ML Kit internal class (shrunk name): a multi-role function: as an initializer it completes at once; as an AsyncFunction kind 3 (traced) applies c, kind 22 (file-group removal; storage b holds none here) gives back its request c.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class p0_2 implements la_2, AsyncFunction<Object, Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public p0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public ib_2 a(d1_2 context) {
        return eb_2.k;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        return a == 3 ? ((AsyncFunction) c).apply(input) : r5_2.x(c);
    }
}
