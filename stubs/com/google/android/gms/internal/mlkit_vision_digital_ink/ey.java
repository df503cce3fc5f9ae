// Stand-in for ML Kit's internal the data-download logger (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.util.Log;

public final class ey {
    public static void c(String format, Object... args) {
        Log.d("MDD", gm.f(format, args));
    }

    public static void g(String format, Object... args) {
        Log.e("MDD", gm.f(format, args));
    }

    public static void k(String format, Object... args) {
        Log.e("MDD", gm.f(format, args));
    }
}
