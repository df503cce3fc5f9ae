// Stand-in for an ML Kit internal class (shrunk name): a traced Callable: calls the function c.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Callable;

public class i2_2 implements Callable<Object> {
    public final int a;
    public final h2_2 b;
    public final Object c;

    public i2_2(int kind, h2_2 trace, Object function) {
        this.a = kind;
        this.b = trace;
        this.c = function;
    }

    @Override
    public Object call() throws Exception {
        return ((Callable) c).call();
    }
}
