// Stand-in for an ML Kit internal class (shrunk name): a data file: D gives its id.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class as {
    public final String a;

    public as(String fileId) {
        this.a = fileId;
    }

    public String D() {
        return a;
    }
}
