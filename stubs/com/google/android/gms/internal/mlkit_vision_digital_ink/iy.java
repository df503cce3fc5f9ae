// Stand-in for ML Kit's internal DownloadException: a result code and a message (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class iy extends Exception {
    public final int a;

    public iy(int code, String message) {
        super(message);
        this.a = code;
    }
}
