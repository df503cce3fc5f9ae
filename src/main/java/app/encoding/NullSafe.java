/*
 * Equality and hashing that accept null: two nulls are equal, null never equals non-null, and null
 * hashes to 0.
 */
package app.encoding;

public final class NullSafe {
    public static boolean equal(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.equals(b);
    }

    public static int hash(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
