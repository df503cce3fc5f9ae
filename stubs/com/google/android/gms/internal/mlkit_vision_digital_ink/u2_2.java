// Stand-in for ML Kit's internal a file groups value (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class u2_2 {
}
