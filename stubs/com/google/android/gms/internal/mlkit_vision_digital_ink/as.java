// Stand-in for ML Kit's internal a data file: D gives its id (shrunk name).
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
