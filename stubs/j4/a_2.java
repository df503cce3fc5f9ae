// Stand-in for a library's error hook: on an IOException it gives the event sink to report to.
package j4;

import java.io.IOException;

public interface a_2 {
    l_2 e(IOException exception);
}
