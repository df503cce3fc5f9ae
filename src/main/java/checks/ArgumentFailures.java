package checks;

public abstract class ArgumentFailures {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A builder missing a required property.
     */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
