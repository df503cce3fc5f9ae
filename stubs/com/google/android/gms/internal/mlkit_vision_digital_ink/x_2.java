// Stand-in for an ML Kit internal class (shrunk name): UnsupportedFileStorageOperationException.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.io.IOException;

public class x_2 extends IOException {
    public x_2(String message) {
        super(message);
    }
}
