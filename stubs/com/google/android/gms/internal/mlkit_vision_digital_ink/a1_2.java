// Stand-in for an ML Kit internal class (shrunk name): a data store variant factory.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class a1_2 {
}
