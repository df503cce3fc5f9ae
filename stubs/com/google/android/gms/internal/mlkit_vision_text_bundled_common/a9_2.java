// Stand-in for an ML Kit text value carrying its text (e).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class a9_2 {
    public final String e;

    public a9_2(String text) {
        this.e = text;
    }
}
