// Stand-in for an ML Kit internal class (shrunk name): the remove-file-group proto builder.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class qs {
    private Object groupName;
    private String ownerPackage;

    public void m(Object name) {
        groupName = name;
    }

    public void n(String packageName) {
        ownerPackage = packageName;
    }

    public Object i() {
        return new rs(groupName, ownerPackage);
    }
}
