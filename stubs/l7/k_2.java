// Stand-in for a Flutter engine host object (plugin binding side): keeps the listeners registered on it.
package l7;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<Object> listeners = new ArrayList<>();

    public void I(Object listener) {
        listeners.add(listener);
    }
}
