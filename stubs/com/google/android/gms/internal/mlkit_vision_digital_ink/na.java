// Stand-in for an ML Kit internal class (shrunk name): CombinedFuture's completion task: owner, callback, executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class na {
    public final oa_2 a;
    public final Object b;
    public final Executor c;
    public final int d;

    public na(oa_2 owner, Object callback, Executor executor, int kind) {
        this.a = owner;
        this.b = callback;
        this.c = executor;
        this.d = kind;
    }
}
