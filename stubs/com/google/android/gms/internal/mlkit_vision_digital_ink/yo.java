// Stand-in for ML Kit's internal a proto registry constant (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class yo {
    public static final yo c = new yo();
}
