// Stand-in for an ML Kit internal class (shrunk name): ExecutionSequencer's clean-up listener: once the task is done, the next tail completes as the previous one did.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ra_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public ra_2(Object started, Object next, Object previous, Object result, Object executor, int kind) {
        this.a = started;
        this.b = next;
        this.c = previous;
        this.d = result;
        this.e = executor;
        this.f = kind;
    }

    @Override
    public void run() {
        if (((ib_2) a).isDone()) {
            ((qb) b).setFuture((ib_2) c);
        }
    }
}
