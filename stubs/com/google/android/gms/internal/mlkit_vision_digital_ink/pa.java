// Stand-in for ML Kit's internal DirectExecutor: runs each task on the calling thread (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public enum pa implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
