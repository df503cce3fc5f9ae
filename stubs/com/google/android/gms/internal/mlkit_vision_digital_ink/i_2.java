// Stand-in for an ML Kit internal class (shrunk name): a file storage: g tells whether the Uri's file exists.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class i_2 {
    public boolean g(Uri uri) throws IOException {
        return uri.getPath() != null && new File(uri.getPath()).exists();
    }
}
