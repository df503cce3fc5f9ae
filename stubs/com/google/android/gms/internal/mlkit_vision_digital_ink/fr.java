// Stand-in for ML Kit's internal a supplier of file groups (shrunk name).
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
