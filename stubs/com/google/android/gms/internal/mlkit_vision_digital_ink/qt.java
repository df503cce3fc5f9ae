// Stand-in for an ML Kit internal class (shrunk name): the data-download manager: context a, storage b, lookups e and f, sequential executor g.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import android.content.Context;

public class qt {
    public Context a;
    public gt b;
    public androidx.lifecycle.j0 e;
    public androidx.lifecycle.j0 f;
    public pb g;
}
