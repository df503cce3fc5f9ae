package app.errors;

public final class StateFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
