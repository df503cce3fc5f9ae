// Stand-in for an ML Kit internal class (shrunk name): ProtoDataStore: name a, lock g, pending initializers i, tracer h.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;
import java.util.List;

public class q0 {
    public final Object a;
    public final Object g = new Object();
    public List i = new ArrayList();
    public wm h = new wm(0);
    public final nx b;
    public final da_2 c;

    public q0(nx backend, da_2 handler) {
        this.b = backend;
        this.c = handler;
        this.a = backend.a;
    }
}
