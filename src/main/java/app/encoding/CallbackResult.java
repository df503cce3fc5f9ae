package app.encoding;

/**
 * The outcome an operation hands to its ResultCallback.
 */
public interface CallbackResult {
}
