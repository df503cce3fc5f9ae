package app.core;

/** A value or producer that only carries the index it was made for. */
public final class IndexedHolder {
    public final int index;

    public IndexedHolder(int index) {
        this.index = index;
    }
}
