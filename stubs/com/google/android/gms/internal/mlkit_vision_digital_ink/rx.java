// Stand-in for an ML Kit internal class (shrunk name): ExecutionSequencer's wrapped callable: calls the caller's AsyncCallable.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class rx implements ka_2 {
    public final Object a;
    public final ta_2 b;
    public final ka_2 c;

    public rx(Object sequencer, ta_2 executor, ka_2 callable) {
        this.a = sequencer;
        this.b = executor;
        this.c = callable;
    }

    @Override
    public ib_2 zza() throws Exception {
        return c.zza();
    }
}
