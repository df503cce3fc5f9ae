/*
 * Finds a primitive constructor by the pair of the key's runtime class and the wanted primitive
 * class, then lets the constructor build the primitive from the key.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * The global primitive registry; registry is the current one (a kind 2 MultiHolder).
 */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public MultiHolder registry = new MultiHolder(new PrimitiveRegistryBuilder());

    public Object getPrimitive(Object key, Class primitiveClass) throws GeneralSecurityException {
        // The index uses the key's exact runtime class, so a subclass key does not match a
        // constructor registered for its parent.
        PrimitiveConstructorIndex index = new PrimitiveConstructorIndex(key.getClass(), primitiveClass);
        // registry is a public field read at call time, so replacing the holder changes every
        // later lookup.
        PrimitiveConstructor constructor = (PrimitiveConstructor) ((Map) registry.primary).get(index);
        if (constructor == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + index + " available");
        }
        return constructor.constructPrimitive(key);
    }
}
