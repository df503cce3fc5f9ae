// Stand-in for an ML Kit internal class (shrunk name): a trace.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class h2_2 {
}
