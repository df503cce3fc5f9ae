package common;

import java.util.ArrayList;
import java.util.List;

public abstract class Retainer {
    private static final List<Object> RETAINED = new ArrayList<>();

    public static synchronized void retain(Object o) {
        RETAINED.add(o);
    }
}
