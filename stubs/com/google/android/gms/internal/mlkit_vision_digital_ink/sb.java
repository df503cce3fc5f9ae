// Stand-in for an ML Kit internal class (shrunk name): TrustedListenableFutureTask: when run, calls its AsyncCallable and completes as the returned future does.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class sb extends qb implements Runnable {
    public final ka_2 a;

    public sb(rx callable) {
        this.a = callable;
    }

    @Override
    public void run() {
        try {
            setFuture(a.zza());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
