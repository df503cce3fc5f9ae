// Stand-in for ML Kit's internal a proto schema (default message instance) (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class xm {
}
