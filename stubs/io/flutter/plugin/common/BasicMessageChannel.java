// Stand-in for Flutter's BasicMessageChannel (messenger, name and codec), also used by the code as a printf-style verbose logger (v).
package io.flutter.plugin.common;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;

import messaging.MessageReceiver;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    // Each message is decoded with the codec and handed over with a MultiHolder reply.
    public void setMessageHandler(MessageReceiver handler) {
        messenger.setMessageHandler(name, handler == null ? null : new ix(this, handler));
    }

    public void v(String format, Object... args) {
        Log.v(name, String.format(format, args));
    }

    // Sends one decoded reply back to Dart.
    public interface Reply {
        void reply(Object reply);
    }
}
