package app.tls;

import app.checks.ArgumentFailures;
import app.errors.StateFailures;

public abstract class Checks {
    public static void checkNotNull(Object value, String lazyMessage) {
        if (value == null) {
            StateFailures.fail(lazyMessage);
        }
    }

    /**
     * Zero and all finite values pass; only NaN and the infinities fail.
     */
    public static void checkFinite(String code, float f) {
        if (Float.isNaN(f)) {
            ArgumentFailures.fail(code.concat(" must not be NaN"));
        } else if (Float.isInfinite(f)) {
            ArgumentFailures.fail(code.concat(" must not be infinite"));
        }
    }
}
