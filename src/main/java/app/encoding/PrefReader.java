package app.encoding;

import prefs.MutablePrefs;
import prefs.PrefKey;

public final class PrefReader {

    private PrefReader() {
    }

    /**
     * The value stored under key, or fallback when there is none.
     */
    public static Object getOrDefault(MutablePrefs prefs, PrefKey key, Object fallback) {
        Object value = prefs.asMap().get(key);
        return value != null ? value : fallback;
    }
}
