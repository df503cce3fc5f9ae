// Stand-in for Flutter's MethodChannel: decodes Dart's method calls for its handler, encodes the result, and sends the app's method calls to Dart, handing Dart's reply to the callback (empty: not implemented).
package w8;

import android.util.Log;

import app.events.MemoryTrimListener;

import java.util.List;

public class p_2 implements MemoryTrimListener {
    public final n8.b_2 messenger;
    public final String name;
    public final k_2 codec;

    public p_2(n8.b_2 messenger, String name, k_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // setMethodCallHandler: null removes it.
    public void b(n_2 handler) {
        messenger.a(name, handler == null ? null : (message, reply) -> {
            m_2 call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new v8.i_2() {
                    @Override
                    public void b(Object result) {
                        reply.a(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void c(String code, String errorMessage, Object details) {
                        reply.a(codec.encodeErrorEnvelope(code, errorMessage, details));
                    }

                    @Override
                    public void a() {
                        reply.a(null);
                    }
                });
            } catch (RuntimeException e) {
                reply.a(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    // invokeMethod: the call goes to Dart; callback, when given, is a v8.i_2 that gets Dart's reply:
    // empty is not implemented, [result] a success, [code, message, details] an error.
    @Override
    public void dispatch(String method, Object arguments, Object callback) {
        messenger.send(name, codec.encodeMethodCall(new m_2(method, arguments)), callback == null ? null : reply -> {
            v8.i_2 result = (v8.i_2) callback;
            List<?> envelope = (List<?>) x_2.c(reply);
            if (envelope == null) {
                result.a();
            } else if (envelope.size() == 1) {
                result.b(envelope.get(0));
            } else {
                result.c((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }
}
