/*
 * Read-only lists backed by an array. of() copies its arguments into an ArrayWindow, and each
 * subclass supplies size, get and its backing array. Sublists and iterators are built only from
 * size and get, through SubListView and ReadOnlyListIterator. The mutators inherited from
 * AbstractList stay unsupported.
 */
package app.encoding;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable random-access list over a window of an array.
 */
public abstract class ReadOnlyList extends AbstractList implements RandomAccess, Serializable {

    public static ReadOnlyList of(Object... items) {
        // Cloning keeps later writes to the caller's array, including one passed directly as the
        // varargs, out of this list.
        return new ArrayWindow(items.clone());
    }

    @Override
    public abstract int size();

    @Override
    public abstract Object get(int index);

    public int getStart() {
        return 0;
    }

    public int getEnd() {
        return size();
    }

    public abstract Object[] backingArray();

    @Override
    public ReadOnlyList subList(int start, int end) {
        IndexChecks.checkRange(start, end, size());
        // Asking for the whole range returns this list itself rather than a view, e.g. subList(0,
        // 3) on a three-item list.
        if (start == 0 && end == size()) {
            return this;
        }
        // The view takes a start and a length, so subList(1, 4) gives 3 items beginning at index
        // 1.
        return new SubListView(this, start, end - start);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    private static final class ArrayWindow extends ReadOnlyList {
        private final Object[] array;

        ArrayWindow(Object[] array) {
            this.array = array;
        }

        @Override
        public int size() {
            return array.length;
        }

        @Override
        public Object get(int index) {
            return array[IndexChecks.checkIndex(index, array.length)];
        }

        @Override
        public Object[] backingArray() {
            return array;
        }
    }
}
