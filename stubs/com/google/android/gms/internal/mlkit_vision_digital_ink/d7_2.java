// Stand-in for ML Kit's internal download options (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class d7_2 {
}
