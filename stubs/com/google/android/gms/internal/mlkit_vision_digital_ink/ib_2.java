// Stand-in for an ML Kit internal class (shrunk name): ListenableFuture: a Future that runs listeners when done.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ib_2 extends Future<Object> {
    void b(Runnable listener, Executor executor);
}
