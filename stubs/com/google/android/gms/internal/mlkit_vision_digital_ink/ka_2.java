// Stand-in for ML Kit's internal AsyncCallable: produces a future (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface ka_2 {
    ib_2 zza() throws Exception;
}
