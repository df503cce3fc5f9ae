// Stand-in for an ML Kit internal class (shrunk name): download options.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class d7_2 {
}
