// Stand-in for an ML Kit internal class (shrunk name): Supplier.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface gr {
    Object b_4();
}
