// Stand-in for Flutter's MethodChannel: decodes Dart's method calls for its handler, encodes the result, and sends the app's method calls to Dart, handing Dart's reply to the callback (empty: not implemented).
package io.flutter.plugin.common;

import android.util.Log;

import app.events.MemoryTrimListener;

import java.util.List;

public class MethodChannel implements MemoryTrimListener {
    public final BinaryMessenger messenger;
    public final String name;
    public final JSONMethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, JSONMethodCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // Null removes it.
    public void setMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String code, String errorMessage, Object details) {
                        reply.reply(codec.encodeErrorEnvelope(code, errorMessage, details));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    // invokeMethod: the call goes to Dart; callback, when given, is a Result that gets Dart's reply:
    // Empty is not implemented, [result] a success, [code, message, details] an error.
    @Override
    public void dispatch(String method, Object arguments, Object callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            MethodChannel.Result result = (MethodChannel.Result) callback;
            List<?> envelope = (List<?>) StandardMessageCodec.decode(reply);
            if (envelope == null) {
                result.notImplemented();
            } else if (envelope.size() == 1) {
                result.success(envelope.get(0));
            } else {
                result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
            }
        });
    }

    // Handles one method call and answers through the result.
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, MethodChannel.Result result);
    }

    // Success, error, or not implemented.
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
