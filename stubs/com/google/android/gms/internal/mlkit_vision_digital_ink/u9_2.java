// Stand-in for ML Kit's internal a future (ListenableFuture of a logging call) (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class u9_2 extends qb {
}
