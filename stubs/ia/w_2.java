// Stand-in for kotlin-stdlib's String.startsWith(prefix, ignoreCase) under its shrunk name.
package ia;

import kotlin.text.StringsKt;

public final class w_2 {
    public static boolean m(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
