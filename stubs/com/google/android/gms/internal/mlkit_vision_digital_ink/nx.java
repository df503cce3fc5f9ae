// Stand-in for an ML Kit internal class (shrunk name): a data store file backend: name a.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class nx {
    public final String a;
    public final ib_2 b;
    public final e1_2 c;
    public final lb_2 d;
    public final i_2 e;
    public final wm f;

    public nx(String name, ib_2 uri, e1_2 serializer, lb_2 executor, i_2 storage, wm tracer) {
        this.a = name;
        this.b = uri;
        this.c = serializer;
        this.d = executor;
        this.e = storage;
        this.f = tracer;
    }
}
