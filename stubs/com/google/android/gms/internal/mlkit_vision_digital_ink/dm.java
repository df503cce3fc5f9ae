// Stand-in for an ML Kit internal class (shrunk name): a multi-role callback.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class dm {
    public final Object a;
    public final int b;

    public dm(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
