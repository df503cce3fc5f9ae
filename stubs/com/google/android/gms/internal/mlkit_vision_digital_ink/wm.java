// Stand-in for an ML Kit internal class (shrunk name): a tracer: f opens a named span.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class wm {
    public final int a;

    public wm(int kind) {
        this.a = kind;
    }

    public static y1_2 f(String name) {
        return new y1_2(name);
    }
}
