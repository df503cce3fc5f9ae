package app.encoding;

import java.util.Iterator;

/**
 * Base of the iterators that cannot remove.
 */
public abstract class IteratorBase implements Iterator {
    /**
     * kind is the selector of the merged iterator classes; this one needs none.
     */
    public IteratorBase(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
