// Stand-in for an ML Kit internal class (shrunk name): ExecutionSequencer's run state.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public enum sa_2 {
    NOT_RUN
}
