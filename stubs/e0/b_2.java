// Stand-in for DataStore's CorruptionException: the stored data could not be read.
package e0;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
