package app.checks;

public final class ArgumentFailures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
