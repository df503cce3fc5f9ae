// Stand-in for Flutter's MessageCodec: a value to bytes (a) and back (b).
package w8;

import java.nio.ByteBuffer;

public interface l_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
