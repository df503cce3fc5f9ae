/*
 * Handles an incoming message, an argument list, by the index fixed at construction. Indexes 0 and
 * 1 each read a name and a boolean and queue a SettingRunnable, while every other index reads only
 * a name and queues an IndexedRunnable with code 3. The work runs on
 * FlutterFirebasePlugin.cachedThreadPool, and CoreHostImpl.bindResult links the CompletionSource
 * given to that work with a ReplyCallback wrapping reply.
 */
package app.core;

import app.crypto.MultiHolder;

import completion.CompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Objects;

import messaging.MessageReceiver;

import runnables.IndexedRunnable;

public final class PluginMessageHandler implements MessageReceiver {
    public final int index;
    public final CoreHostApi host;

    public PluginMessageHandler(CoreHostApi host, int n) {
        this.index = n;
        this.host = host;
    }

    @Override
    public final void onMessage(Object message, MultiHolder reply) {
        switch (index) {
            case 0: {
                String string = (String) ((List) message).get(0);
                Object value = ((List) message).get(1);
                // Unboxing throws if the second element is null or not a Boolean, so message must
                // hold a string at 0 and a boolean at 1.
                boolean boolValue = (boolean) value;
                ReplyCallback callback = new ReplyCallback(reply, 0);
                CoreHostImpl obj = (CoreHostImpl) this.host;
                // The cast throws unless host is a CoreHostImpl, and requireNonNull throws on null,
                // before any work is queued.
                Objects.requireNonNull(obj);
                CompletionSource task = new CompletionSource();
                // Index 0 pairs flag 1 with reply code 0, while index 1 below pairs flag 0 with
                // reply code 2; keep each pair together when editing either case.
                FlutterFirebasePlugin.cachedThreadPool.execute(new SettingRunnable(string, boolValue, task, 1));
                CoreHostImpl.bindResult(task, callback);
                break;
            }
            case 1: {
                String s = (String) ((List) message).get(0);
                Object value = ((List) message).get(1);
                boolean boolValue = (boolean) value;
                ReplyCallback callback = new ReplyCallback(reply, 2);
                CoreHostImpl obj = (CoreHostImpl) this.host;
                Objects.requireNonNull(obj);
                CompletionSource task = new CompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new SettingRunnable(s, boolValue, task, 0));
                CoreHostImpl.bindResult(task, callback);
                break;
            }
            // Any index other than 0 or 1 lands here, negative ones included, and it uses reply
            // code 1.
            default: {
                String s = (String) ((List) message).get(0);
                ReplyCallback callback = new ReplyCallback(reply, 1);
                CoreHostImpl plugin = (CoreHostImpl) this.host;
                Objects.requireNonNull(plugin);
                CompletionSource task = new CompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new IndexedRunnable(3, s, task));
                CoreHostImpl.bindResult(task, callback);
            }
        }
    }
}
