// Stand-in for an ML Kit internal class (shrunk name): a file groups value.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class u2_2 {
}
