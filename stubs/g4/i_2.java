// Stand-in for Play services' Task: a finished task holding a result or a failure.
package g4;

import java.util.concurrent.Executor;

public class i_2 {
    public Object a;
    public Exception b;

    public i_2(Object result, Exception error) {
        this.a = result;
        this.b = error;
    }

    public boolean g() {
        return b == null;
    }

    public Object e() {
        return a;
    }

    public Exception d() {
        return b;
    }

    public i_2 l(Executor executor, Object continuation) {
        i_2 next = new i_2(null, null);
        executor.execute(() -> {
            try {
                next.a = ((b_2) continuation).d(this);
            } catch (Exception e) {
                next.b = e;
            }
        });
        return next;
    }
}
