// Stand-in for an ML Kit internal class (shrunk name): ImmutableList's empty iterator constant.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class i4_2 {
}
