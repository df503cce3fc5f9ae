package app.calls;

/** A deferred call. */
public interface PendingCall {
    Object invoke();
}
