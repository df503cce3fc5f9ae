/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package checks;

public abstract class ArgumentFailures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
