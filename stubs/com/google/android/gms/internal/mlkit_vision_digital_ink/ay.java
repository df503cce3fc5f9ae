// Stand-in for an ML Kit internal class (shrunk name): an interface of two future-producing calls.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface ay {
    ib_2 zza();

    ib_2 zzb();
}
