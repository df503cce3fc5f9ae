// Stand-in for an ML Kit internal class (shrunk name): DownloadException: a result code and a message.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class iy extends Exception {
    public final int a;

    public iy(int code, String message) {
        super(message);
        this.a = code;
    }
}
