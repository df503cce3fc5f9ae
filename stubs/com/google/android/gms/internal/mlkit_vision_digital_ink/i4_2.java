// Stand-in for ML Kit's internal ImmutableList's empty iterator constant (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class i4_2 {
}
