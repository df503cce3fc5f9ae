// Stand-in for Play services' Rpc direct executor: runs each task on the calling thread.
package f3;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public static final d_2 k = new d_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
