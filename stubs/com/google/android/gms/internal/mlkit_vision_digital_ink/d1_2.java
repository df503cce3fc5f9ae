// Stand-in for an ML Kit internal class (shrunk name): a data store's initializer context.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class d1_2 {
    public final q0 a;

    public d1_2(q0 store) {
        this.a = store;
    }
}
