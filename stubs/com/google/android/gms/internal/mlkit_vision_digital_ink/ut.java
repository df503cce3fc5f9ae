// Stand-in for an ML Kit internal class (shrunk name): a file group entry: a is its key.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ut {
    public String a;
}
