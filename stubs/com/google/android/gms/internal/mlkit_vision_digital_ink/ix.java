// Stand-in for an ML Kit internal class the code also uses as the incoming-message handler of a d6.z_2 channel (l = the channel).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import app.crypto.MultiHolder;

import java.nio.ByteBuffer;

import messaging.MessageReceiver;

public class ix implements w8.d_2 {
    public Object l;
    public MessageReceiver k;

    public ix(Object channel, MessageReceiver receiver) {
        this.l = channel;
        this.k = receiver;
    }

    // The reply holder's g encodes with the channel's codec (MultiHolder.g).
    @Override
    public void l(ByteBuffer message, n8.g_2 reply) {
        k.onMessage(((d6.z_2) l).m.b(message), new MultiHolder(0, this, reply));
    }

    // Opens a database connection by name (WorkTask kind 10; ":memory:" is an in-memory one).
    public Object a(String name) {
        return android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
