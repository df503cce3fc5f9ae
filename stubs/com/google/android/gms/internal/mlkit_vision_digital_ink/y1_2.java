// Stand-in for an ML Kit internal class (shrunk name): a trace span: g ties it to a future, close ends it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class y1_2 {
    public final String a;
    public ib_2 b;
    public boolean c;

    public y1_2(String name) {
        this.a = name;
    }

    public void g(ib_2 future) {
        b = future;
    }

    public void close() {
        c = true;
    }
}
