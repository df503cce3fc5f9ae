// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler: handles one encoded message and answers through the reply.
package w8;

import java.nio.ByteBuffer;

public interface d_2 {
    void l(ByteBuffer message, n8.g_2 reply);
}
