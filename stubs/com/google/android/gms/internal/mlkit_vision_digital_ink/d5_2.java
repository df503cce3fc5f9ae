// Stand-in for an ML Kit internal class (shrunk name): an input value.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class d5_2 {
}
