package app.crypto;

import com.google.android.gms.internal.mlkit_vision_digital_ink.d5_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ib_2;

/**
 * Declares two methods: a maps a d5_2 to an ib_2, and b takes nothing.
 */
public interface i0_2 {
    ib_2 a(d5_2 input);

    void b();
}
