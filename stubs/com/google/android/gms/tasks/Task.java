// Stand-in for Play services' Task: a finished task holding a result or a failure.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task {
    public Object result;
    public Exception exception;

    public Task(Object result, Exception error) {
        this.result = result;
        this.exception = error;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * A failed task gives its result field here; Play services' getResult throws
     * RuntimeExecutionException.
     */
    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task continueWith(Executor executor, Object continuation) {
        Task next = new Task(null, null);
        executor.execute(() -> {
            try {
                next.result = ((Continuation) continuation).then(this);
            } catch (Exception e) {
                next.exception = e;
            }
        });
        return next;
    }
}
