// Stand-in for an ML Kit internal class (shrunk name): a pair of file groups.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class fx {
    public final fs a;
    public final fs b;

    public fx(fs first, fs second) {
        this.a = first;
        this.b = second;
    }
}
