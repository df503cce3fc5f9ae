// Stand-in for Play services' CancellationTokenSource: cancel() marks its token as cancelled.
package completion;

public class CancellationSource {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancellationRequested() {
        return cancelled;
    }
}
