// Stand-in for Play services' Task implementation: a CompletableFuture whose continuations run on the executor given.
package tasks;

import checks.Checks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

import messaging.TokenStep;

public class TaskImpl extends BaseTask {
    public final CompletableFuture<Object> a = new CompletableFuture<>();

    @Override
    public Exception getError() {
        if (!a.isCompletedExceptionally()) {
            return null;
        }
        try {
            a.join();
            return null;
        } catch (CompletionException e) {
            return (Exception) e.getCause();
        }
    }

    public Object getResult() {
        // This join blocks until completion and wraps a failure in CompletionException, whereas a
        // Play services Task throws IllegalStateException when unfinished and
        // RuntimeExecutionException on failure.
        return a.join();
    }

    public TaskImpl then(Executor executor, Checks continuation) {
        TaskImpl next = new TaskImpl();
        a.whenCompleteAsync((result, error) -> {
            try {
                next.a.complete(continuation.then(this));
            } catch (Exception e) {
                next.a.completeExceptionally(e);
            }
        }, executor);
        return next;
    }

    public TaskImpl thenTask(Executor executor, TokenStep step) {
        TaskImpl next = new TaskImpl();
        a.whenCompleteAsync((result, error) -> {
            try {
                TaskImpl stage = step.then(this);
                stage.a.whenComplete((value, failure) -> {
                    if (failure == null) {
                        next.a.complete(value);
                    } else {
                        next.a.completeExceptionally(stage.getError());
                    }
                });
            } catch (Exception e) {
                next.a.completeExceptionally(e);
            }
        }, executor);
        return next;
    }
}
