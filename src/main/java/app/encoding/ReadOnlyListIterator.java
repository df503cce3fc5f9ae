/*
 * Walks a ReadOnlyList in both directions by a cursor index that sits between elements, from 0 to
 * the size read at construction; the mutators set and add are rejected.
 */
package app.encoding;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList readonlyList, int index) {
        super(0);
        int size = readonlyList.size();
        // index may equal size, which places the cursor after the last element; for a list of 3,
        // index 3 is valid while -1 or 4 fail.
        if (index < 0 || index > size) {
            common.Failures.fail(BoundsMessages.format("index", index, size));
            throw null;
        } else {
            this.size = size;
            this.index = index;
            this.list = readonlyList;
        }
    }

    public final Object getItem(int index){
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if(hasNext()){
            // Returns the element at the cursor then advances; previous does the reverse, so after
            // next returns item 2, previous returns item 2 again.
            return getItem(index++);
        } else {
            iteration.IteratorFailures.noSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if(hasPrevious()){
            return getItem(--index);
        } else {
            iteration.IteratorFailures.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

}
