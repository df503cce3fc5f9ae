// Stand-in for an ML Kit internal class (shrunk name): trace helper: a is the tracing flag; a(x) wraps a callable in the current trace (here unchanged).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class k2 {
    public static int a;

    public static Object a(Object callable) {
        return callable;
    }
}
