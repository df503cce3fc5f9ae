// Stand-in for an ML Kit internal class (shrunk name): the data-download logger.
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
