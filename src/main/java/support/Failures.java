package support;

public abstract class Failures {
    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
