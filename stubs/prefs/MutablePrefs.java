// Stand-in for DataStore's MutablePreferences: an in-memory map of keys to values, frozen once an edit hands it back.
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    public final Map<PrefKey, Object> values;
    private boolean frozen;

    public MutablePrefs(Map<PrefKey, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public Map asMap() {
        return Collections.unmodifiableMap(values);
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Preferences can't be changed after the edit returned them.");
        }
    }

    public void freeze() {
        frozen = true;
    }

    public void remove(PrefKey key) {
        checkMutable();
        values.remove(key);
    }

    public void set(PrefKey key, Object value) {
        checkMutable();
        if (value == null) {
            values.remove(key);
        } else {
            // Sets are stored as given here, unlike DataStore, which keeps an unmodifiable copy of
            // a set value.
            values.put(key, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePrefs && values.equals(((MutablePrefs) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
