// Stand-in for an ML Kit internal class the code also uses as the incoming-message handler of a BasicMessageChannel (l = the channel).
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import app.crypto.MultiHolder;

import java.nio.ByteBuffer;

import messaging.MessageReceiver;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public class ix implements BinaryMessenger.BinaryMessageHandler {
    public Object l;
    public MessageReceiver k;

    public ix(Object channel, MessageReceiver receiver) {
        this.l = channel;
        this.k = receiver;
    }

    // The reply holder encodes with the channel's codec (MultiHolder.reply).
    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        k.onMessage(((BasicMessageChannel) l).codec.decodeMessage(message), new MultiHolder(0, this, reply));
    }

    // Opens a database connection by name (WorkTask kind 10; ":memory:" is an in-memory one).
    public Object a(String name) {
        return android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
