// Stand-in for an ML Kit internal class (shrunk name): a completion callback: the Callable run once a data store's initializers are done; it has no value to give (null).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Callable;

public class c1_2 implements Callable<Object> {
    public final Object a;
    public final int b;

    public c1_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
