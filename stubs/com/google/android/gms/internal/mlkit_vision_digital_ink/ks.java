// Stand-in for an ML Kit internal class (shrunk name): the stats proto: two counters.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class ks {
    public long a;
    public long b;

    public Object g() {
        js builder = new js();
        ks copy = new ks();
        copy.a = a;
        copy.b = b;
        builder.k = copy;
        return builder;
    }

    public static void A(ks stats, long value) {
        stats.a = value;
    }

    public static void E(ks stats, long value) {
        stats.b = value;
    }
}
