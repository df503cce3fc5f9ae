// Stand-in for androidx.core's FontRequestWorker: its TypefaceResult, a typeface or a non-zero failure status.
package androidx.core.provider;

import android.graphics.Typeface;

public final class FontRequestWorker {
    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int result;

        public TypefaceResult(Typeface typeface, int status) {
            this.typeface = typeface;
            this.result = status;
        }
    }
}
