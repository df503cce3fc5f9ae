// Stand-in for ML Kit's internal ExecutionSequencer's task executor: hands each task to the caller's executor (k); e is the sequencer (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Executor;

public class ta_2 implements Executor {
    public final sa_2 a;
    public Executor k;
    public Object e;

    public ta_2(sa_2 state) {
        this.a = state;
    }

    @Override
    public void execute(Runnable command) {
        k.execute(command);
    }
}
