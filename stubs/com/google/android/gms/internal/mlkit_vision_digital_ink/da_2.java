// Stand-in for an ML Kit internal class (shrunk name): a transformed future: completes as the Guava transform it is given (r5_2.I, G).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.common.util.concurrent.ListenableFuture;

public class da_2 extends qb {
    public da_2(ListenableFuture<?> transformed) {
        setFuture(transformed);
    }
}
