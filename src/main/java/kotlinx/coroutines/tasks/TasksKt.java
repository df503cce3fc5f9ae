package kotlinx.coroutines.tasks;

import completion.CancellationSource;
import completion.CompletionSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

public final class TasksKt {

    private TasksKt() {
    }

    /**
     * Completion of a Deferred passed on to its task: a cancellation cancels the source, a failure
     * sets the exception and otherwise the result is set.
     */
    public static Object a(CancellationSource cancellation, Deferred deferred, CompletionSource source, Throwable error) {
        if (error instanceof CancellationException) {
            cancellation.cancel();
        } else if (error != null) {
            source.setException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
        } else {
            source.setResult(deferred.getCompleted());
        }
        return Unit.INSTANCE;
    }
}
