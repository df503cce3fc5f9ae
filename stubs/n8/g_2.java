// Stand-in for Flutter's BinaryMessenger.BinaryReply: receives the encoded reply to one message (null: no handler answered).
package n8;

import java.nio.ByteBuffer;

public interface g_2 {
    void a(ByteBuffer reply);
}
