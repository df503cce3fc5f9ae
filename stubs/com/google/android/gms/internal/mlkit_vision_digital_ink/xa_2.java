// Stand-in for an ML Kit internal class (shrunk name): Preconditions.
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
