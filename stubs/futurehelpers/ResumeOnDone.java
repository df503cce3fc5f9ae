// Stand-in for androidx.concurrent's future listener: resumes the waiting coroutine with the outcome.
package futurehelpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeOnDone implements Runnable {
    private final Future f;
    private final CancellableContinuationImpl cc;

    public ResumeOnDone(Future f, CancellableContinuationImpl cc) {
        this.f = f;
        this.cc = cc;
    }

    @Override
    public void run() {
        if (f.isCancelled()) {
            cc.cancel(null);
            return;
        }
        try {
            cc.resumeWith(FutureValues.getDone(f));
        } catch (ExecutionException e) {
            cc.resumeWith(ResultKt.createFailure(e.getCause()));
        }
    }
}
