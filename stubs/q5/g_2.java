// Stand-in for Firebase's ValueEncoderContext: takes the one value of the current field.
package q5;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 e(boolean value) throws IOException;
}
