// Stand-in for ML Kit's internal a mapper (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class lt {
    public final int a;

    public lt(int kind) {
        this.a = kind;
    }
}
