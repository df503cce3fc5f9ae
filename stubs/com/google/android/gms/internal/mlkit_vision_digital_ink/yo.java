// Stand-in for an ML Kit internal class (shrunk name): a proto registry constant.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class yo {
    public static final yo c = new yo();
}
