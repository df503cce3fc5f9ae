// Stand-in for an ML Kit internal class (shrunk name): a transformed future (completes as its input; the function is kept).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class da_2 extends qb {
    public final Object a;

    public da_2(Object function) {
        this.a = function;
    }
}
