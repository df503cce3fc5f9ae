// Stand-in for ML Kit's internal Preconditions (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class xa_2 {
    public static Object m(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static void r(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void t(boolean condition, String template, Object argument) {
        if (!condition) {
            throw new IllegalArgumentException(gm.f(template, argument));
        }
    }
}
