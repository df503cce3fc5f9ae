// Stand-in for ML Kit's internal a file group entry: a is its key (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ut {
    public String a;
}
