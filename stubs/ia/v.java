// Stand-in for kotlin-stdlib's String.toLongOrNull under its shrunk name.
package ia;

import kotlin.text.StringsKt;

public final class v {
    public static Long g(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
