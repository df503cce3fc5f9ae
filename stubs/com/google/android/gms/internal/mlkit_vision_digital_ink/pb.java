// Stand-in for an ML Kit internal class (shrunk name): SequentialExecutor: runs tasks one at a time on its thread.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class pb implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
