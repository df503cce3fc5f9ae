/*
 * Bound guards that throw IndexOutOfBoundsException. checkIndex accepts 0 to size - 1 and returns
 * the index. checkRange accepts 0 <= start <= end <= size, so a range may be empty and may end at
 * size.
 */
package app.encoding;

public abstract class IndexChecks {
    public static int checkIndex(int index, int size) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        if (index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /**
     * Example with size 5: start 2, end 5 passes. Start 3, end 2 passes both bound checks and
     * fails only on the order check.
     */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || start > size) {
            // BoundsMessages picks the "negative" message or the "greater than size" message.
            throw new IndexOutOfBoundsException(BoundsMessages.format("start index", start, size));
        }
        if (end < 0 || end > size) {
            throw new IndexOutOfBoundsException(BoundsMessages.format("end index", end, size));
        }
        if (end < start) {
            throw new IndexOutOfBoundsException("end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }
}
