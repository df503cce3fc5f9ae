// Stand-in for an ML Kit internal class (shrunk name): blob Uri builder factory.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;

public final class r_2 {
    public static q_2 a(Context context) {
        return new q_2(context);
    }
}
