// Stand-in for Flutter's EventChannel: Dart's "listen" and "cancel" calls reach the stream handler, whose sink sends events to Dart.
package io.flutter.plugin.common;

public class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final JSONMethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        this.codec = JSONMethodCodec.INSTANCE;
    }

    // Null removes it.
    public void setStreamHandler(EventChannel.StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = codec.decodeMethodCall(message);
            if ("listen".equals(call.method)) {
                handler.onListen(new EventChannel.EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, codec.encodeSuccessEnvelope(event), null);
                    }

                    @Override
                    public void error(String code, String errorMessage, Object details) {
                        messenger.send(name, codec.encodeErrorEnvelope(code, errorMessage, details), null);
                    }
                });
                reply.reply(codec.encodeSuccessEnvelope(null));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel();
                reply.reply(codec.encodeSuccessEnvelope(null));
            } else {
                reply.reply(null);
            }
        });
    }

    // Success events and error events to Dart.
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }

    // Dart starts listening (with the sink) or cancels.
    public interface StreamHandler {
        void onListen(EventChannel.EventSink sink);

        void onCancel();
    }
}
