// Stand-in for DataStore's MutablePreferences: an in-memory map of keys to values, frozen once an edit hands it back.
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    public final Map<PrefKey, Object> a;
    private boolean frozen;

    public MutablePrefs(Map<PrefKey, Object> values) {
        this.a = new LinkedHashMap<>(values);
    }

    public Map asMap() {
        return a();
    }

    public Map<PrefKey, Object> a() {
        return Collections.unmodifiableMap(a);
    }

    public void b() {
        if (frozen) {
            throw new IllegalStateException("Preferences can't be changed after the edit returned them.");
        }
    }

    public void freeze() {
        frozen = true;
    }

    public void d(PrefKey key) {
        b();
        a.remove(key);
    }

    public void set(PrefKey key, Object value) {
        b();
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }

    public void e(PrefKey key, Object value) {
        set(key, value);
    }

    public void f(PrefKey key, Object value) {
        set(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutablePrefs && a.equals(((MutablePrefs) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
