// Stand-in for ML Kit's internal an ML Kit internal interface: two future-producing calls (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public interface ay {
    ib_2 zza();

    ib_2 zzb();
}
