// Stand-in for androidx.core's font-request failure task: reports the status to the callback.
package k0;

public final class l_2 implements Runnable {
    public final o0.d_2 a;
    public final int b;

    public l_2(o0.d_2 callback, int status) {
        this.a = callback;
        this.b = status;
    }

    @Override
    public void run() {
        a.c(b);
    }
}
