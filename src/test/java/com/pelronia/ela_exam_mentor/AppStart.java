/*
 * Starts the app once under Robolectric and prints what it reports instead of asserting anything.
 * It prints whether the activity is resumed, which channels have handlers, and what findModelFile
 * returns before and after a 2,000,000-byte model file is placed in the files directory. The
 * output is for a person to read, and the run fails only if startup or a channel call fails.
 */
package com.pelronia.ela_exam_mentor;

import app.ui.DeviceChannel;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: run with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHarness app = new AppHarness();
        System.out.println("MainActivity started (resumed: " + app.activity.isResumed() + "), channels: " + app.messenger.handlers.keySet());
        System.out.println("findModelFile -> " + app.call(DeviceChannel.NAME, "findModelFile", null).get(0));
        File model = new File(app.activity.getFilesDir(), "ela-tutor-4b-q4_K_M.gguf");
        try (RandomAccessFile file = new RandomAccessFile(model, "rw")) {
            // setLength gives the file its size without writing contents, and 2,000,000 bytes is
            // above the one-million-byte minimum that MainActivityTest checks.
            file.setLength(2_000_000);
        }
        System.out.println("after placing a 2,000,000-byte model in filesDir, findModelFile -> "
                + app.call(DeviceChannel.NAME, "findModelFile", null).get(0));
    }
}
