package app.encoding;

import java.io.Closeable;

/**
 * Closes after a failure: an exception from close is added to cause instead of replacing it.
 */
public final class CloseUtil {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
