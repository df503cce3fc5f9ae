// Stand-in for an ML Kit internal class (shrunk name): a function.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class r0 {
    public final int a;

    public r0(int kind) {
        this.a = kind;
    }
}
