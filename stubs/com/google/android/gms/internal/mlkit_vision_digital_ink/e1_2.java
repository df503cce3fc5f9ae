// Stand-in for an ML Kit internal class (shrunk name): a proto serializer.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class e1_2 {
    public final xm a;
    public final nn b;

    public e1_2(xm schema, nn registry) {
        this.a = schema;
        this.b = registry;
    }
}
