// Stand-in for an ML Kit internal class (shrunk name): a multi-role function; as an initializer it completes at once.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class p0_2 implements la_2 {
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
}
