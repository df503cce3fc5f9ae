// Stand-in for Flutter's BinaryMessenger (the Dart side of the engine): handlers by channel name, messages from Dart delivered to them, a record of what the app sends to Dart, and the Dart-side handlers that answer it.
package n8;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    public final Map<String, w8.d_2> handlers = new LinkedHashMap<>();
    public final List<Map.Entry<String, ByteBuffer>> sent = new ArrayList<>();
    public final Map<String, w8.d_2> dartHandlers = new ConcurrentHashMap<>();

    // setMessageHandler: null removes the channel's handler.
    public void a(String channel, w8.d_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // App to Dart: the channel's Dart-side handler answers; with none, a callback gets the empty reply.
    public void send(String channel, ByteBuffer message, g_2 callback) {
        sent.add(new AbstractMap.SimpleEntry<>(channel, message));
        w8.d_2 dart = dartHandlers.get(channel);
        if (dart != null) {
            dart.l(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.a(null);
        }
    }

    // Dart to app, as the engine delivers it: an unknown channel gets the empty reply.
    public void dispatch(String channel, ByteBuffer message, g_2 reply) {
        w8.d_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
            return;
        }
        handler.l(message, reply);
    }
}
