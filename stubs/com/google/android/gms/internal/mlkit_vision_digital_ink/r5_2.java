// Stand-in for an ML Kit internal class (shrunk name): Futures helpers; I (transformAsync) and G (transform) hand on to Guava's Futures.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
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

    // transformAsync: function is an AsyncFunction, run on executor once input succeeds.
    public static da_2 I(ib_2 input, Object function, Executor executor) {
        return new da_2(Futures.transformAsync(input, (AsyncFunction<Object, Object>) function, executor));
    }

    // transform: function is a Function, run on executor once input succeeds.
    public static ib_2 G(ib_2 input, Object function, Executor executor) {
        return new da_2(Futures.transform(input, (Function<Object, Object>) function, executor));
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
