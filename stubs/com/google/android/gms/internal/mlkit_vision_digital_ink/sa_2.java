// Stand-in for ML Kit's internal ExecutionSequencer's run state (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public enum sa_2 {
    NOT_RUN
}
