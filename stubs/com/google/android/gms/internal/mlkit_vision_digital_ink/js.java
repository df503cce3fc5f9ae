// Stand-in for ML Kit's internal the stats proto builder (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class js extends tn {
}
