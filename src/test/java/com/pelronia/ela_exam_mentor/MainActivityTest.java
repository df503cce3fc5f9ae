/*
 * Checks MainActivity as Dart sees it through AppHarness. It covers which channels have handlers
 * after start, how memory-trim events are forwarded, and what the device channel's findModelFile,
 * peakMemoryMb and openVoiceSettings methods return. A success reply is a one-element envelope, so
 * each result is compared as a singleton list. Each test builds its own harness and so gets its
 * own activity.
 */
package com.pelronia.ela_exam_mentor;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.ui.DeviceChannel;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String CH = DeviceChannel.NAME;

    @Test
    public void startsEdgeToEdgeWithItsChannels() {
        AppHarness app = new AppHarness();
        assertTrue(app.activity.isResumed());
        // decorFitsSystemWindows is false once the activity is started, so the window draws behind
        // the system bars.
        assertFalse(app.activity.getWindow().decorFitsSystemWindows());
        // Only these names are required; other registered channels don't fail the test.
        assertTrue(app.messenger.handlers.keySet().containsAll(Arrays.asList("flutter/textinput", "flutter/localization",
                "ela_exam_mentor/llm/createModel", "firebase_core/delete", "downloader", CH)));
    }

    @Test
    public void memoryTrimsReachDartOnceTheChannelIsSet() {
        MainActivity bare = Robolectric.buildActivity(MainActivity.class).get();
        bare.onTrimMemory(15);
        // An activity that is only built and never set up has no holder, and a trim on it must not
        // fail.
        assertNull(bare.holder);
        AppHarness app = new AppHarness();
        app.activity.onTrimMemory(15);
        // The trim level reaches Dart as the method call onTrimMemory, with the level as its
        // argument.
        assertEquals(singletonList(Arrays.asList("onTrimMemory", 15)), app.sent(CH));
        app.activity.holder.secondary = null;
        app.activity.onTrimMemory(10);
        // After holder.secondary is cleared, the second trim sends nothing, so the count stays at
        // 1.
        assertEquals(1, app.sent(CH).size());
    }

    @Test
    public void findsTheFirstModelFileOverOneMillionBytes() throws Exception {
        AppHarness app = new AppHarness();
        assertEquals(singletonList(null), app.call(CH, "findModelFile", null));
        File root = sized(new File(app.activity.getExternalFilesDir(null), "ela-tutor-4b-q4_K_M.gguf"), 1_000_001);
        File files = sized(new File(app.activity.getFilesDir(), "ela-tutor-4b-q4_K_M.gguf"), 1_000_000);
        // The 1,000,001-byte file in the external root is returned while the 1,000,000-byte one in
        // filesDir is skipped, so a file must be strictly over one million bytes.
        assertEquals(singletonList(root.getPath()), app.call(CH, "findModelFile", null));
        sized(files, 1_000_001);
        // Once the filesDir copy grows past that limit it wins over the external one, so filesDir
        // is checked first.
        assertEquals(singletonList(files.getPath()), app.call(CH, "findModelFile", null));
        File pack = sized(new File(app.activity.getExternalFilesDir(null), "tutor_pack/ela-tutor-4b-q4_K_M.gguf"), 2_000_000);
        // The tutor_pack copy then wins over both, so that folder is checked before the other two.
        assertEquals(singletonList(pack.getPath()), app.call(CH, "findModelFile", null));
    }

    @Test
    public void peakMemoryIsVmHwmInMb() throws Exception {
        AppHarness app = new AppHarness();
        int before = vmHwmKb() / 1024;
        int mb = (Integer) app.call(CH, "peakMemoryMb", null).get(0);
        // VmHWM is the peak resident size in kB and can only grow, so the reported megabytes must
        // lie between the readings taken before and after the call.
        assertTrue(mb > 0 && mb >= before && mb <= vmHwmKb() / 1024);
    }

    @Test
    public void voiceSettingsOpenWithTheFirstActionThatStarts() {
        AppHarness app = new AppHarness();
        assertEquals(singletonList(true), app.call(CH, "openVoiceSettings", null));
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals("com.android.settings.VOICE_INPUT_SETTINGS", started.getAction());
        // The first action tried is the voice input settings screen, started in a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        shadowOf(app.activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that resolves to no activity throws, and
        // once every action has failed the method returns false.
        assertEquals(singletonList(false), app.call(CH, "openVoiceSettings", null));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Settings";
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.SETTINGS"), settings);
        // Only android.settings.SETTINGS can now resolve, so the method falls back to it after the
        // voice action fails.
        assertEquals(singletonList(true), app.call(CH, "openVoiceSettings", null));
        assertEquals("android.settings.SETTINGS", shadowOf(app.activity).getNextStartedActivity().getAction());
    }

    /**
     * Creates any missing parent folders and sets the exact length, so the same helper can make a
     * new file or resize an existing one.
     */
    private static File sized(File file, long length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    /**
     * Reads the VmHWM line of /proc/self/status and keeps only its digits, giving kB, or returns 0
     * when that line is absent.
     */
    private static int vmHwmKb() throws Exception {
        for (String line : Files.readAllLines(Paths.get("/proc/self/status"))) {
            if (line.startsWith("VmHWM:")) {
                return Integer.parseInt(line.replaceAll("\\D", ""));
            }
        }
        return 0;
    }
}
