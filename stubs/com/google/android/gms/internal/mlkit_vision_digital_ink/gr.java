// Stand-in for ML Kit's internal Supplier (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface gr {
    Object b_4();
}
