// Stand-in for an ML Kit internal class (shrunk name): a transform: as a Callable it has no input, so no value (null).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.concurrent.Callable;

public class ma_2 implements Callable<Object> {
    public final int a;

    public ma_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
