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
        if (index < 0 || index >= values.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + values.length);
        }
        return values[index];
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Enum)) {
            return false;
        }
        Enum e = (Enum) o;
        int ordinal = e.ordinal();
        return ordinal < values.length && values[ordinal] == e;
    }

    @Override
    public int indexOf(Object o) {
        return contains(o) ? ((Enum) o).ordinal() : -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        return indexOf(o);
    }
}
