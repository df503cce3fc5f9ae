// Stand-in for Tink's throw helpers: both raise GeneralSecurityException.
package l8;

import java.security.GeneralSecurityException;

public final class h {
    public static void m(String message) {
        h.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    public static void n(Object index, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + index);
    }

    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
