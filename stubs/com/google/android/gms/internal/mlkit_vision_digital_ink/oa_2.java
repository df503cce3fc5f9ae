// Stand-in for an ML Kit internal class (shrunk name): CombinedFuture over a list of inputs; w is its completion task, v() starts it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class oa_2 extends qb {
    public final l4_2 a;
    public final boolean b;
    public na w;

    public oa_2(l4_2 inputs, boolean allMustSucceed) {
        this.a = inputs;
        this.b = allMustSucceed;
    }

    public void v() {
        w.c.execute(() -> set(w.b));
    }
}
