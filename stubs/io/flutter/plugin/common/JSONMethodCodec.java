// Stand-in for Flutter's JSONMethodCodec: method calls and result envelopes, written here with the StandardMessageCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private final MessageCodec codec = StandardMessageCodec.INSTANCE;

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return codec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) codec.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    // A success envelope is [result]; an error envelope is [code, message, details].
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return codec.encodeMessage(Collections.singletonList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return codec.encodeMessage(Arrays.asList(code, message, details));
    }
}
