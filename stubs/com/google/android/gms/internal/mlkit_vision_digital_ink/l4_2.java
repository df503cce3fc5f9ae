// Stand-in for an ML Kit internal class (shrunk name): ImmutableList: m of one element, or of a collection's elements.
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class l4_2 {
    public static final i4_2 k = new i4_2();

    public final List<Object> a;

    public l4_2(List<Object> items) {
        this.a = items;
    }

    public static l4_2 m(Object element) {
        return new l4_2(Collections.singletonList(element));
    }

    public static l4_2 m(Collection<?> elements) {
        return new l4_2(new ArrayList<>(elements));
    }
}
