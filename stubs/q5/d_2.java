// Stand-in for Firebase's ObjectEncoder: encodes one value into an encoder context.
package q5;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
