/*
 * Throws IndexOutOfBoundsException with the given message and never returns normally.
 */
package common;

public abstract class Failures {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
