// Stand-in for an ML Kit internal class (shrunk name): a supplier of file groups.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class fr implements gr {
    public final Object a;

    public fr(Object value) {
        this.a = value;
    }

    @Override
    public Object b_4() {
        return a;
    }
}
