// Stand-in for an ML Kit internal class (shrunk name): ListenableFuture: Guava's, with its listener hook under the shrunk name b.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface ib_2 extends ListenableFuture<Object> {
    void b(Runnable listener, Executor executor);

    @Override
    default void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
