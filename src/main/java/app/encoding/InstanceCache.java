package app.encoding;

import java.util.HashMap;
import java.util.Map;

import x3.n_2;
import x3.o_2;

/** Instances made once per key: for kind 2, a logger per set of logging options. */
public final class InstanceCache {
    private final Map<Object, Object> instances = new HashMap<>();

    public InstanceCache(int kind) {
    }

    public synchronized Object get(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = new o_2((n_2) key);
            instances.put(key, instance);
        }
        return instance;
    }
}
