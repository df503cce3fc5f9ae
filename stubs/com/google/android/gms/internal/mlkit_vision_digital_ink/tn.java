// Stand-in for an ML Kit internal class (shrunk name): a proto builder: b copies on write, k is the message built, i builds it.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class tn {
    public Object k;

    public void b() {
    }

    public Object i() {
        return k;
    }
}
