// Stand-in for Play services' TaskCompletionSource: the first failure set wins.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public Exception exception;

    public boolean trySetException(Exception e) {
        if (exception != null) {
            return false;
        }
        exception = e;
        return true;
    }
}
