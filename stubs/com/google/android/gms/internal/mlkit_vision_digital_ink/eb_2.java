// Stand-in for ML Kit's internal ImmediateFuture: already done with its value (k: the null one) (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class eb_2 extends qb {
    public static final eb_2 k = new eb_2(null);

    public eb_2(Object value) {
        set(value);
    }
}
