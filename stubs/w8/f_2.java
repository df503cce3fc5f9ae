// Stand-in for Flutter's EventChannel: Dart's "listen" and "cancel" calls reach the stream handler, whose sink sends events to Dart.
package w8;


public class f_2 {
    public final n8.b_2 messenger;
    public final String name;
    public final k_2 codec;

    public f_2(n8.b_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        this.codec = k_2.a;
    }

    // setStreamHandler: null removes it.
    public void a(h handler) {
        messenger.a(name, handler == null ? null : (message, reply) -> {
            m_2 call = codec.decodeMethodCall(message);
            if ("listen".equals(call.a)) {
                handler.f(new g_2() {
                    @Override
                    public void c(Object event) {
                        messenger.send(name, codec.encodeSuccessEnvelope(event), null);
                    }

                    @Override
                    public void b(String code, String errorMessage, Object details) {
                        messenger.send(name, codec.encodeErrorEnvelope(code, errorMessage, details), null);
                    }
                });
                reply.a(codec.encodeSuccessEnvelope(null));
            } else if ("cancel".equals(call.a)) {
                handler.onCancel();
                reply.a(codec.encodeSuccessEnvelope(null));
            } else {
                reply.a(null);
            }
        });
    }
}
