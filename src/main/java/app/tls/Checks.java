/*
 * Static argument guards: one fails on a null reference, the other fails on NaN or infinite floats
 * with a message that starts with the given code.
 */
package app.tls;

import checks.ArgumentFailures;

public abstract class Checks {
    public static void checkNotNull(Object value, String lazyMessage) {
        if (value == null) {
            errors.ArgumentFailures.fail(lazyMessage);
        }
    }

    /**
     * For example, checkFinite("x", NaN) fails with "x must not be NaN".
     */
    public static void checkFinite(String code, float f) {
        if (Float.isNaN(f)) {
            ArgumentFailures.fail(code.concat(" must not be NaN"));
        } else if (Float.isInfinite(f)) {
            ArgumentFailures.fail(code.concat(" must not be infinite"));
        }
    }
}
