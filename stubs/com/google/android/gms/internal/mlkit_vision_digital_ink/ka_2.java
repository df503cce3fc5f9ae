// Stand-in for an ML Kit internal class (shrunk name): AsyncCallable: produces a future.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface ka_2 {
    ib_2 zza() throws Exception;
}
