// Stand-in for an ML Kit internal class (shrunk name): Futures.whenAllSucceed: a combiner over two futures.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class px {
    public static w5_2 n(ib_2 first, ib_2 second) {
        w5_2 combiner = new w5_2(null, 0);
        combiner.k = new ab_2(first, second);
        return combiner;
    }
}
