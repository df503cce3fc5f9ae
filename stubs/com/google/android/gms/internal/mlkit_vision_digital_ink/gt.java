// Stand-in for an ML Kit internal class (shrunk name): the data-download file-group storage: b waits until it is ready, i is its executor.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class gt {
    public Object i = pa.INSTANCE;

    public ib_2 b() {
        return eb_2.k;
    }
}
