// Stand-in for an ML Kit internal class (shrunk name): ListeningExecutorService (runs tasks on the calling thread).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class lb_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
