package app.crypto;

import com.google.android.gms.internal.mlkit_vision_digital_ink.d5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.dm;

public final class v {
    public final d5_2 a;
    public final dm b;
    public final int c;

    public v(d5_2 input, dm callback, int kind) {
        this.a = input;
        this.b = callback;
        this.c = kind;
    }
}
