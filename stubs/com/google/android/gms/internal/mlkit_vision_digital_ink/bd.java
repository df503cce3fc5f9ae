// Stand-in for an ML Kit internal class (shrunk name): a remove-file-group request: a is the group name.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class bd {
    public Object a;
}
