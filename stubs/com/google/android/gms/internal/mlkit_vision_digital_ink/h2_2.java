// Stand-in for ML Kit's internal a trace (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class h2_2 {
}
