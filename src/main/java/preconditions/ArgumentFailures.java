package preconditions;

/**
 * A builder missing a required property.
 */
public abstract class ArgumentFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
