// Stand-in for an ML Kit internal class (shrunk name): MalformedUriException.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.io.IOException;

public class w_2 extends IOException {
    public w_2(String message) {
        super(message);
    }
}
