/*
 * Turns a throwable into a three-item list: its toString text, its simple class name, and one
 * string joining the cause with the Android log stack trace.
 */
package app.encoding;

import android.util.Log;

import java.util.ArrayList;

public abstract class ThrowableDetails {
    public static ArrayList describe(Throwable th) {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(th.toString());
        arrayList.add(th.getClass().getSimpleName());
        StringBuilder message = new StringBuilder("Cause: ");
        message.append(th.getCause());
        message.append(", Stacktrace: ");
        message.append(Log.getStackTraceString(th));
        arrayList.add(message.toString());
        return arrayList;
    }
}
