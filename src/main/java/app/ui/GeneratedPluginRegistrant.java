/*
 * Constructs or attaches each of the app's plugins on the given messenger, in the order listed.
 * The speech, downloader and preferences plugins receive the application context rather than the
 * activity.
 */
package app.ui;

import android.app.Activity;

import app.crypto.MultiHolder;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Registers every plugin the app carries on the engine's messenger, one line per plugin.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(Activity activity, BinaryMessenger messenger) {
        new MultiHolder(messenger, 19);
        new MultiHolder(messenger, 0);
        new app.speech.InferencePlugin(activity.getApplicationContext(), messenger);
        app.core.CoreHostImpl.register(messenger);
        new downloader.DownloaderPlugin(activity.getApplicationContext()).attach(messenger);
        new app.audio.AudioPlayerPlugin(messenger);
        new app.preferences.PreferencesPlugin(activity.getApplicationContext()).attach(messenger);
    }
}
