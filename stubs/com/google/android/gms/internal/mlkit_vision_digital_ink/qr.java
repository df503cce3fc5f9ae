// Stand-in for ML Kit's internal OkHttp's RequestBody (type only) (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class qr {
}
