// Stand-in for an ML Kit internal class (shrunk name): OkHttp's RequestBody (type only).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class qr {
}
