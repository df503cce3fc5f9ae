// Stand-in for ML Kit's internal a data store initializer (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface la_2 {
    ib_2 a(d1_2 context) throws Exception;
}
