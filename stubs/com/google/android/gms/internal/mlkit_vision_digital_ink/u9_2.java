// Stand-in for an ML Kit internal class (shrunk name): a future (ListenableFuture of a logging call).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class u9_2 extends qb {
}
