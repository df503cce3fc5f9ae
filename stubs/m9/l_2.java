// Stand-in for kotlin-stdlib's list builders (listOfNotNull, listOf over an array) under their shrunk name.
package m9;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static ArrayList e(Object[] elements) {
        return new ArrayList(ArraysKt.filterNotNull(elements));
    }

    public static List d(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
