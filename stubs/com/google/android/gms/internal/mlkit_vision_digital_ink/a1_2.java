// Stand-in for ML Kit's internal a data store variant factory (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class a1_2 {
}
