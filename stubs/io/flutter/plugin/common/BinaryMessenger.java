// Stand-in for Flutter's BinaryMessenger (the Dart side of the engine): handlers by channel name, messages from Dart delivered to them, a record of what the app sends to Dart, and the Dart-side handlers that answer it.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BinaryMessenger {
    public final Map<String, BinaryMessenger.BinaryMessageHandler> handlers = new LinkedHashMap<>();
    public final List<Map.Entry<String, ByteBuffer>> sent = new ArrayList<>();
    public final Map<String, BinaryMessenger.BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

    // Null removes the channel's handler.
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // App to Dart: the channel's Dart-side handler answers; with none, a callback gets the empty reply.
    public void send(String channel, ByteBuffer message, BinaryMessenger.BinaryReply callback) {
        sent.add(new AbstractMap.SimpleEntry<>(channel, message));
        BinaryMessenger.BinaryMessageHandler dart = dartHandlers.get(channel);
        if (dart != null) {
            dart.onMessage(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    // Dart to app, as the engine delivers it: an unknown channel gets the empty reply.
    public void dispatch(String channel, ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        BinaryMessenger.BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(message, reply);
    }

    // Handles one encoded message and answers through the reply.
    public interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply);
    }

    // Receives the encoded reply to one message (null: no handler answered).
    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
