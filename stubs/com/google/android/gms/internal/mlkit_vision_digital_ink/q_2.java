// Stand-in for an ML Kit internal class (shrunk name): a blob Uri builder: a is the checksum.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;
import android.net.Uri;

public class q_2 {
    public final Context b;
    public String a;

    public q_2(Context context) {
        this.b = context;
    }

    public Uri c() {
        return new Uri.Builder().scheme("blobstore").authority(b.getPackageName()).path("/" + a).build();
    }
}
