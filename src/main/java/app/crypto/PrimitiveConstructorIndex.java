/*
 * A value key naming one constructor by its key class and primitive class. equals and hashCode
 * compare both classes, so two separately built indexes find the same map entry.
 */
package app.crypto;

/**
 * Index of a primitive constructor: the pair (key class, primitive class).
 */
public final class PrimitiveConstructorIndex {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructorIndex(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PrimitiveConstructorIndex)) {
            return false;
        }
        PrimitiveConstructorIndex index = (PrimitiveConstructorIndex) other;
        // Both classes must be non-null on each side.
        return index.keyClass.equals(keyClass) && index.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        // The two class hashes are combined as keyHash * 31 + primitiveHash; int overflow simply
        // wraps.
        return keyClass.hashCode() * 31 + primitiveClass.hashCode();
    }

    @Override
    public String toString() {
        // Appears in the registry's "No PrimitiveConstructor for ..." message.
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
