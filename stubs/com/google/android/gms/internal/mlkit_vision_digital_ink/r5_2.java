// Stand-in for an ML Kit internal class (shrunk name): Futures helpers.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class r5_2 {
    // nonCancellationPropagating: a view that completes as future does.
    public static ib_2 A(ib_2 future) {
        qb view = new qb();
        view.setFuture(future);
        return view;
    }

    public static ib_2 v(Throwable error) {
        qb failed = new qb();
        failed.setException(error);
        return failed;
    }

    public static da_2 I(ib_2 input, Object function, Executor executor) {
        da_2 result = new da_2(function);
        result.setFuture(input);
        return result;
    }

    public static ib_2 G(ib_2 input, Object function, Executor executor) {
        return I(input, function, executor);
    }

    public static Object K(ib_2 future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ib_2 x(Object value) {
        return new eb_2(value);
    }

    public static void f(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
