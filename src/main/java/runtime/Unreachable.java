/*
 * fail always throws UnsupportedOperationException with no message.
 */
package runtime;

public abstract class Unreachable {
    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
