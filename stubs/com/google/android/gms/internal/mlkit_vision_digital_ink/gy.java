// Stand-in for an ML Kit internal class (shrunk name): the data-download stats logger: a logs on executor b.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class gy {
    public interface Sink {
        u9_2 b(dm task, Executor executor);
    }

    public Sink a;
    public Executor b;
}
