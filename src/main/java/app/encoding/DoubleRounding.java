/*
 * Rounds a double to the nearest int, clamping out-of-range values to the int limits and reporting
 * NaN as an argument failure.
 */
package app.encoding;

public abstract class DoubleRounding {
    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            if (d < Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        checks.ArgumentFailures.fail("Cannot round NaN value.");
        return 0;
    }
}
