// Stand-in for an ML Kit internal class (shrunk name): a transform.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ma_2 {
    public final int a;

    public ma_2(int kind) {
        this.a = kind;
    }
}
