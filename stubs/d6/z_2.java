// Stand-in for Flutter's BasicMessageChannel (messenger, name, codec m; b sets the message handler), also used by the code as a printf-style verbose logger (v).
package d6;

import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;

import messaging.MessageReceiver;

public class z_2 {
    public final n8.b_2 messenger;
    public final String name;
    public w8.l_2 m;

    public z_2(n8.b_2 messenger, String name, w8.l_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.m = codec;
    }

    // setMessageHandler: each message is decoded with m and handed over with a MultiHolder reply.
    public void b(MessageReceiver handler) {
        messenger.a(name, handler == null ? null : new ix(this, handler));
    }

    public void v(String format, Object... args) {
        Log.v(name, String.format(format, args));
    }
}
