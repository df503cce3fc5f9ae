// Stand-in for ML Kit's text getter interface: the text of a value.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public interface i7_2 {
    String m(Object o);
}
