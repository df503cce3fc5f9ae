package app.encoding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationSupport {
    public static Continuation intercepted(Continuation c) {
        return IntrinsicsKt.intercepted(c);
    }
}
