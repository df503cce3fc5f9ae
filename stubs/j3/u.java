// Stand-in for Play services' Preconditions.checkNotNull.
package j3;

public final class u {
    public static void e(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
