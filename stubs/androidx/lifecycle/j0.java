// Stand-in for an ML Kit data-download lookup source (shrunk name); nothing is stored, so each key resolves to null.
package androidx.lifecycle;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ib_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r5_2;

public final class j0 {
    public j0(int kind) {
    }

    public ib_2 M(String key) {
        return r5_2.x(null);
    }
}
