/*
 * A fixed-size List and EnumEntries over an enum values array. size and get read the array
 * directly, and AbstractList's add, set and remove throw.
 */
package enums;

import java.io.Serializable;
import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/**
 * An immutable list view over an enum's values array.
 */
public final class EnumEntryList extends AbstractList implements EnumEntries, Serializable {
    private final Enum[] values;

    public EnumEntryList(Enum[] values) {
        this.values = values;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Enum get(int index) {
        return values[index];
    }
}
