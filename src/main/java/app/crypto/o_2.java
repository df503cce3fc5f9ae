package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * The global primitive registry; c is the current registry (a kind 2 MultiHolder).
 */
public final class o_2 {
    public static final o_2 b = new o_2();

    public MultiHolder c = new MultiHolder(new c0_2());

    public Object a(Object key, Class primitiveClass) throws GeneralSecurityException {
        b0_2 index = new b0_2(key.getClass(), primitiveClass);
        y_2 constructor = (y_2) ((Map) c.primary).get(index);
        if (constructor == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + index + " available");
        }
        return constructor.c(key);
    }
}
