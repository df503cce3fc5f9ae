package errors;

public abstract class StateFailures {
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
