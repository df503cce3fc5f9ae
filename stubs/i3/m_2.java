// Stand-in for androidx.core's font-request callback executor: runs each task on the calling thread.
package i3;

import java.util.concurrent.Executor;

public class m_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
