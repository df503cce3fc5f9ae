package app.events;

/**
 * Sends a method call to Dart on the app channel; callback is a MethodChannel.Result or null.
 */
public interface MemoryTrimListener {
    void dispatch(String method, Object arguments, Object callback);
}
