// Stand-in for an ML Kit internal class (shrunk name): a completion callback.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class c1_2 {
    public final Object a;
    public final int b;

    public c1_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
