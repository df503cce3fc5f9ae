/*
 * Read-only window of length elements over another ReadOnlyList, starting offset positions into
 * it. Reads and nested views translate indices to the source without copying.
 */
package app.encoding;

public final class SubListView extends ReadOnlyList {
    public final transient int offset;
    public final transient int length;
    public final ReadOnlyList source;

    public SubListView(
            ReadOnlyList source,
            int offset,
            int length
    ) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the window length, not the source size. For example, with
        // offset 2, index 0 reads source element 2.
        IndexChecks.checkIndex(index, length);
        int t = index + this.offset;
        return this.source.get(t);
    }

    @Override
    public final int getStart() {
        return this.source.getStart() + this.offset;
    }

    @Override
    public final int getEnd() {
        return this.source.getStart() + this.offset + this.length;
    }

    /**
     * Nested views go back to the source with both bounds shifted by offset, rather than stacking
     * views. For example, subList(1, 3) of a view at offset 2 asks the source for 3 to 5.
     */
    @Override
    public final ReadOnlyList subList(int start, int end) {
        IndexChecks.checkRange(start, end, this.length);
        int offset = this.offset;
        return this.source.subList(start + offset, end + offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }
}
