/*
 * fail always throws IllegalStateException carrying the given message.
 */
package errors;

public final class ArgumentFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
