// Stand-in for an ML Kit internal class (shrunk name): DirectExecutor: runs each task on the calling thread.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public enum pa implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
