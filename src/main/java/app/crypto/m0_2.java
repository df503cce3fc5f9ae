package app.crypto;

/**
 * c returns the very object it is given, without converting it.
 */
public final class m0_2 {
    public static Object c(Object keyData) {
        return keyData;
    }
}
