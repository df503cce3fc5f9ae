package app.crypto;

import com.google.android.gms.internal.mlkit_vision_digital_ink.d5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.dm;
import com.google.android.gms.internal.mlkit_vision_digital_ink.eb_2;

/** An input of MultiHolder.a's combined future: done with its input value. */
public final class v extends eb_2 {
    public final d5_2 a;
    public final dm b;
    public final int c;

    public v(d5_2 input, dm callback, int kind) {
        super(input);
        this.a = input;
        this.b = callback;
        this.c = kind;
    }
}
