// Stand-in for an ML Kit internal class (shrunk name): a remove-file-group proto.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class rs {
    public final Object a;
    public final String b;

    public rs(Object groupName, String ownerPackage) {
        this.a = groupName;
        this.b = ownerPackage;
    }

    public static qs t() {
        return new qs();
    }

    public Object x() {
        return "group_name: " + a + " owner_package: " + b;
    }
}
