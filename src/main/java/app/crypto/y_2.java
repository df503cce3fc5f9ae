package app.crypto;

import java.security.GeneralSecurityException;

/**
 * A primitive constructor: builds a primitive of class b from a key of class a.
 */
public abstract class y_2 {
    public final Class a;
    public final Class b;

    public y_2(Class keyClass, Class primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }

    public abstract Object c(Object key) throws GeneralSecurityException;
}
