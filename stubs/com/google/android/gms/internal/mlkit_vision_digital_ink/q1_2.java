// Stand-in for an ML Kit internal class (shrunk name): the current trace.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class q1_2 {
    private static final h2_2 current = new h2_2();

    public static h2_2 b() {
        return current;
    }
}
