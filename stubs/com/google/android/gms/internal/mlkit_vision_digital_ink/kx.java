// Stand-in for an ML Kit internal class (shrunk name): a multi-role value: the cloud-messaging API token, and a traced future callback (run).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class kx implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public kx(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        if (c instanceof Runnable) {
            ((Runnable) c).run();
        }
    }
}
