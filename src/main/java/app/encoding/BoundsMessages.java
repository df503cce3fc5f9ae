package app.encoding;

public abstract class BoundsMessages {
    /**
     * The message for a cursor position outside 0 to size.
     */
    public static String format(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
