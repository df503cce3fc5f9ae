// Stand-in for ML Kit's internal a remove-file-group request: a is the group name (shrunk name).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class bd {
    public Object a;
}
