// Stand-in for androidx.core's font-request TypefaceResult: a typeface, or a non-zero failure status.
package x;

import android.graphics.Typeface;

public final class g_2 {
    public final Typeface a;
    public final int b;

    public g_2(Typeface typeface, int status) {
        this.a = typeface;
        this.b = status;
    }
}
