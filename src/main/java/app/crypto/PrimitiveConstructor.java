package app.crypto;

import java.security.GeneralSecurityException;

/**
 * A primitive constructor: builds a primitive of primitiveClass from a key of keyClass.
 */
public abstract class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructor(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    public abstract Object constructPrimitive(Object key) throws GeneralSecurityException;
}
