package app.crypto;

/**
 * Index of a primitive constructor: the pair (key class, primitive class).
 */
public final class b0_2 {
    public final Class a;
    public final Class b;

    public b0_2(Class keyClass, Class primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b0_2)) {
            return false;
        }
        b0_2 index = (b0_2) other;
        return index.a.equals(a) && index.b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type: " + b.getSimpleName();
    }
}
