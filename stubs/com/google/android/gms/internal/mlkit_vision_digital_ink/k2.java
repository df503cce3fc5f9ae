// Stand-in for ML Kit's internal trace helper: a is the tracing flag; a(x) wraps a callable in the current trace (here unchanged) (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class k2 {
    public static int a;

    public static Object a(Object callable) {
        return callable;
    }
}
