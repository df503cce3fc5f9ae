package app.encoding;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes after a failure: an exception from close is added to cause instead of replacing it.
 */
public final class CloseUtil {
    public static void closeWithCause(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
