/*
 * failNull always throws NullPointerException carrying the given message.
 */
package nullchecks;

public abstract class StateFailures {
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }
}
