// Stand-in for Flutter's BasicMessageChannel.MessageHandler: one decoded message and its reply.
package messaging;

import app.crypto.MultiHolder;

public interface MessageReceiver {
    void onMessage(Object message, MultiHolder reply);
}
