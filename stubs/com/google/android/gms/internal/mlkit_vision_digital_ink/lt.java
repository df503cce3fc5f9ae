// Stand-in for an ML Kit internal class (shrunk name): a mapper.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class lt {
    public final int a;

    public lt(int kind) {
        this.a = kind;
    }
}
