/*
 * Hosts the Flutter UI. It configures the window, registers DeviceChannel on the engine's
 * messenger, and forwards memory-trim callbacks to a listener held in holder.secondary.
 */
package com.pelronia.ela_exam_mentor;

import android.os.Bundle;

import app.crypto.MultiHolder;

import app.ui.BaseActivity;

import app.ui.DeviceChannel;

import app.window.WindowUtil;

import app.events.MemoryTrimListener;

import io.flutter.plugin.common.BinaryMessenger;

public final class MainActivity extends BaseActivity {
    public MultiHolder holder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate, so it is in place before the base activity
        // initialises.
        WindowUtil.configureWindow(this.getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void configureFlutterEngine(BinaryMessenger messenger) {
        DeviceChannel.register(this, messenger);
    }

    @Override
    public final void onTrimMemory(int memoryLevel) {
        super.onTrimMemory(memoryLevel);
        MultiHolder multiHolder = holder;
        // If holder or its secondary listener is null, the trim level is not forwarded.
        if (multiHolder == null) {
            return;
        }
        MemoryTrimListener producer = (MemoryTrimListener) multiHolder.secondary;
        if (producer == null) {
            return;
        }
        producer.dispatch("onTrimMemory", memoryLevel, null);
    }
}
