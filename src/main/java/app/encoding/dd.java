package app.encoding;

import android.util.Log;

public abstract class dd {
    /**
     * The details of a method-call error: the throwable's stack trace.
     */
    public static Object b(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
