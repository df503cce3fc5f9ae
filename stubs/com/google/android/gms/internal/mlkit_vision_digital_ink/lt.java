// Stand-in for an ML Kit internal class (shrunk name): a mapper (Function): the removal's result, passed on as it is.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.base.Function;

public class lt implements Function<Object, Object> {
    public final int a;

    public lt(int kind) {
        this.a = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
