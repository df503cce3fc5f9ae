/*
 * Looks up and removes string values kept in set-valued preferences. findKey scans every entry for
 * a set containing the value, and remove writes that set back without it.
 */
package downloader;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import prefs.MutablePrefs;
import prefs.PrefKey;

/** Stored dates, each in the set of the key it was recorded under, with their count and the last one. */
public final class DownloadRegistry {
    public static final PrefKey lastKey = new PrefKey("last-used-date");
    public static final PrefKey countKey = new PrefKey("fire-count");

    private DownloadRegistry() {
    }

    public static PrefKey findKey(MutablePrefs prefs, String value) {
        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(value)) {
                // The first matching key in map iteration order wins, and values that are not sets
                // are skipped.
                return (PrefKey) entry.getKey();
            }
        }
        return null;
    }

    public static void remove(MutablePrefs prefs, String value) {
        PrefKey key = findKey(prefs, value);
        if (key != null) {
            // The stored set is copied before removal and written back as a new set; a value found
            // in no set leaves the preferences unchanged.
            Set remaining = new HashSet((Set) prefs.asMap().get(key));
            remaining.remove(value);
            prefs.set(key, remaining);
        }
    }
}
