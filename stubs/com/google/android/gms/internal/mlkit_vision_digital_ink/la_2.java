// Stand-in for an ML Kit internal class (shrunk name): a data store initializer.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface la_2 {
    ib_2 a(d1_2 context) throws Exception;
}
