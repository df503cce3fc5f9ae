// Stand-in for an ML Kit internal class (shrunk name): a value (type only).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class t0_2 {
    public final int a;

    public t0_2(int kind) {
        this.a = kind;
    }
}
