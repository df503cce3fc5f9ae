/*
 * Builds a map in flat parallel arrays, finding keys by linear scan, and can be frozen by build,
 * after which put and build throw. size counts live entries, while length counts used slots,
 * including removed ones.
 */
package builders;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map under construction: entries sit in slots 0 until length in insertion order, and a
 * negative presenceArray entry marks a slot whose entry was removed.
 */
public final class HashMapBuilder {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public HashMapBuilder(int capacity) {
        keysArray = new Object[capacity];
        valuesArray = new Object[capacity];
        presenceArray = new int[capacity];
    }

    public void put(Object key, Object value) {
        checkIsMutable();
        int index = indexOf(key);
        if (index >= 0) {
            valuesArray[index] = value;
            return;
        }
        if (length == keysArray.length) {
            // Grows to twice the length plus one, so a zero capacity still grows: 0 to 1, 1 to 3,
            // 3 to 7.
            int capacity = length * 2 + 1;
            keysArray = Arrays.copyOf(keysArray, capacity);
            valuesArray = Arrays.copyOf(valuesArray, capacity);
            presenceArray = Arrays.copyOf(presenceArray, capacity);
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        // The mask clears the sign bit, keeping live hashes non-negative so they never look like
        // the removal marker -1.
        presenceArray[length] = (key == null ? 0 : key.hashCode()) & 0x7fffffff;
        length++;
        size++;
        modCount++;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            // Removed slots are skipped, and since they are never reused, lookup cost grows with
            // length rather than size.
            if (presenceArray[i] >= 0 && Objects.equals(keysArray[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the same instance, now read-only, so a second build call throws.
     */
    public HashMapBuilder build() {
        checkIsMutable();
        isReadOnly = true;
        return this;
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeEntryAt(int index) {
        keysArray[index] = null;
        valuesArray[index] = null;
        // The slot stays in place and length is unchanged, so later entries keep their order.
        presenceArray[index] = -1;
        size--;
        modCount++;
    }
}
