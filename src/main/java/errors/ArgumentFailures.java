package errors;

public final class ArgumentFailures {
    /** Throws IllegalStateException, the failure Iterator.remove reports when called out of turn. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
