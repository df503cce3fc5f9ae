// Stand-in for an ML Kit internal class (shrunk name): a multi-role holder: f gives its context; k holds the future combiner.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;

public class w5_2 {
    public final Object a;
    public final int b;
    public Object k;

    public w5_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    public Context f() {
        return (Context) a;
    }
}
