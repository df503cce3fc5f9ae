package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Primitive registry builder state: constructors by constructor index, and wrappers by primitive
 * class.
 */
public final class PrimitiveRegistryBuilder {
    public Map constructors = new HashMap();
    public Map wrappers = new HashMap();
}
