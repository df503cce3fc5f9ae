// Stand-in for androidx.concurrent's done-future read: the value of a finished future.
package futurehelpers;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureValues {
    public static Object getDone(Future f) throws ExecutionException {
        return Futures.getDone(f);
    }
}
