// Stand-in for androidx.concurrent's cancel hook: cancels the future when the coroutine is cancelled.
package futurehelpers;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelFuture implements Function1 {
    private final Future f;

    public CancelFuture(Future f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object cause) {
        f.cancel(false);
        return Unit.INSTANCE;
    }
}
