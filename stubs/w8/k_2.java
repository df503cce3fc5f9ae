// Stand-in for Flutter's method codec (JSONMethodCodec's role): method calls and result envelopes, written with the w8.x_2 message codec.
package w8;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class k_2 {
    public static final k_2 a = new k_2();

    private final l_2 codec = x_2.INSTANCE;

    public ByteBuffer encodeMethodCall(m_2 call) {
        return codec.a(Arrays.asList(call.a, call.b));
    }

    public m_2 decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) codec.b(message);
        return new m_2((String) call.get(0), call.get(1));
    }

    // A success envelope is [result]; an error envelope is [code, message, details].
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return codec.a(Collections.singletonList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return codec.a(Arrays.asList(code, message, details));
    }
}
