// Stand-in for a safe-logging executor wrapper: runs each task on the wrapped executor and logs what it throws.
package f2;

import android.util.Log;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final Executor a;

    public a_2(Executor executor, int kind) {
        this.a = executor;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
