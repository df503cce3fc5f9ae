package com.pelronia.ela_exam_mentor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Starts MainActivity and talks to it as Dart does, over the messenger stand-in.
 */
public final class AppHarness {
    public final MainActivity activity;
    public final BinaryMessenger messenger;

    public AppHarness() {
        // As the system does at process start (Robolectric doesn't): the manifest's content providers first.
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.messenger;
    }

    /** Sends message encoded with codec; returns the reply decoded with it (null: empty reply). */
    public Object send(String channel, Object message, MessageCodec codec) {
        return codec.decodeMessage(exchange(channel, codec.encodeMessage(message)));
    }

    /** A method call; returns the envelope [result] or [code, message, details], or null if not implemented. */
    public List<?> call(String channel, String method, Object args) {
        return (List<?>) StandardMessageCodec.decode(exchange(channel, JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args))));
    }

    // Replies may come later from another thread: the main looper is run until one arrives.
    private ByteBuffer exchange(String channel, ByteBuffer message) {
        CompletableFuture<ByteBuffer> reply = new CompletableFuture<>();
        messenger.dispatch(channel, message, reply::complete);
        for (int i = 0; i < 1000 && !reply.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!reply.isDone()) {
            throw new AssertionError("no reply on " + channel);
        }
        return reply.join();
    }

    /** Plays Dart's handler of an app-to-Dart method channel: each call is answered with result. */
    public void answer(String channel, Object result) {
        messenger.dartHandlers.put(channel, (message, reply) -> reply.reply(JSONMethodCodec.INSTANCE.encodeSuccessEnvelope(result)));
    }

    /** What the app sent to Dart on channel, decoded: method calls as [method, args], events as envelopes. */
    public List<Object> sent(String channel) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, ByteBuffer> message : messenger.sent) {
            if (message.getKey().equals(channel)) {
                out.add(StandardMessageCodec.decode(message.getValue()));
            }
        }
        return out;
    }
}
