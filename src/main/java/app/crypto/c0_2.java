package app.crypto;

import java.util.HashMap;
import java.util.Map;

/**
 * Primitive registry builder state: a maps constructor indexes to constructors, b maps primitive
 * classes to wrappers.
 */
public final class c0_2 {
    public Map a = new HashMap();
    public Map b = new HashMap();
}
