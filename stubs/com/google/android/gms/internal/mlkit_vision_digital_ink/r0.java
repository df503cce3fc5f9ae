// Stand-in for an ML Kit internal class (shrunk name): an AsyncFunction: a data store's Uri, passed on as it is.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class r0 implements AsyncFunction<Object, Object> {
    public final int a;

    public r0(int kind) {
        this.a = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object uri) {
        return r5_2.x(uri);
    }
}
