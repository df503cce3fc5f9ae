// Stand-in for an ML Kit internal class (shrunk name): ExecutionSequencer's task executor: hands each task to the caller's executor (k); e is the sequencer.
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
