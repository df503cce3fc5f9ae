// Stand-in for an ML Kit internal class (shrunk name): a multi-role Runnable: kind 29 hands a typeface to the font callback, kind 0 tells the listener that the future is done.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.graphics.Typeface;

public class za_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public za_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        if (a == 29) {
            ((o0.d_2) b).a((Typeface) c);
        } else {
            ((kx) c).run();
        }
    }
}
