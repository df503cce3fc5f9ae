/*
 * Suspends a Kotlin coroutine until a ListenableFuture completes, or returns its value at once
 * when it is already done. A listener on the future resumes the continuation, and cancelling the
 * coroutine runs CancelFuture on the future.
 */
package app.encoding;

import kotlin.coroutines.Continuation;

import futurehelpers.CancelFuture;
import futurehelpers.FutureValues;
import futurehelpers.ResumeOnDone;
import futurehelpers.SameThreadExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class FutureAwaiter {
    /**
     * @param future the {@link ObservableFuture} to wait on
     * @param c      the coroutine continuation
     * @return its result when already done, otherwise the coroutine suspended marker
     */
    public static final Object awaitFuture(
            ListenableFuture future,
            Continuation c
    ) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                // A done future is read without suspending. A failed one throws its cause, not the
                // ExecutionException wrapper.
                if (future.isDone()) {
                    return FutureValues.getDone(future);
                }
            } catch (ExecutionException err) {
                Throwable perr = err.getCause();
                throw perr;
            }

            CancellableContinuationImpl cc = new CancellableContinuationImpl(
                    kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c),
                    1
            );
            // The listener is attached only after cancellability is set up. A future that
            // completes in between then resumes cc through the listener.
            cc.initCancellability();
            future.addListener(
                    new ResumeOnDone(future, cc),
                    SameThreadExecutor.INSTANCE
            );

            cc.invokeOnCancellation(
                    new CancelFuture(future)
            );
            // getResult gives the suspended marker unless cc was already resumed.
            return cc.getResult();
        } catch (Throwable err) {
            throw rethrowUnchecked(err);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable pass up without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable err) throws T {
        throw (T) err;
    }
}
