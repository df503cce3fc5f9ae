// Stand-in for an ML Kit internal class (shrunk name): ImmediateFuture: already done with its value (k: the null one).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class eb_2 extends qb {
    public static final eb_2 k = new eb_2(null);

    public eb_2(Object value) {
        set(value);
    }
}
