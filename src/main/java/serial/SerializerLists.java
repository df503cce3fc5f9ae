/*
 * fromList returns an unmodifiable copy, so later changes to the input do not show.
 */
package serial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SerializerLists {

    private SerializerLists() {
    }

    public static List fromList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
