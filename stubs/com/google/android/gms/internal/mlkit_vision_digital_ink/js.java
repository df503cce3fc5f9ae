// Stand-in for an ML Kit internal class (shrunk name): the stats proto builder.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class js extends tn {
}
