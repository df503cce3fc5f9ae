// Stand-in for an ML Kit internal class (shrunk name): a traced Function: applies the function c.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.base.Function;

public class j2 implements Function<Object, Object> {
    public final int a;
    public final h2_2 b;
    public final Object c;

    public j2(int kind, h2_2 trace, Object function) {
        this.a = kind;
        this.b = trace;
        this.c = function;
    }

    @Override
    public Object apply(Object input) {
        return ((Function) c).apply(input);
    }
}
