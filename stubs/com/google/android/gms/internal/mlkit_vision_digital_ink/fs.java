// Stand-in for an ML Kit internal class (shrunk name): a data file group: P gives its name.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class fs {
    public final String a;

    public fs(String groupName) {
        this.a = groupName;
    }

    public String P() {
        return a;
    }
}
