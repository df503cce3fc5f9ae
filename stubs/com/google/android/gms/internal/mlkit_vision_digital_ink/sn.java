// Stand-in for an ML Kit internal class (shrunk name): data-store helpers: d checks a Uri, j builds a registry.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.net.Uri;

public final class sn {
    public static void d(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("uri");
        }
    }

    public static nn j() {
        return new nn();
    }
}
