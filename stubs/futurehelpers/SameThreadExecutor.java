// Stand-in for androidx.concurrent's direct executor: runs each task on the calling thread.
package futurehelpers;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
