/*
 * Tests the edge probe from start to end. Each case sends startEdgeProbe over the device channel,
 * builds EdgeProbeService from the intent that call started, runs its start command, waits for the
 * edge-probe-worker thread, and reads the JSON marker the service wrote. Lines written into the
 * model file, such as max_tokens=1024 and fail_on_close, control the outcomes, and candidate sizes
 * are tried in the order given. A finished probe ends by killing its own process.
 */
package com.pelronia.ela_exam_mentor;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Process;

import app.ui.DeviceChannel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class EdgeProbeServiceTest {
    private final AppHarness app = new AppHarness();
    /**
     * Every probe writes to this one path, so the marker read back is always the one written by
     * the latest probe.
     */
    private final File marker = new File(app.activity.getFilesDir(), "probe.json");

    @Test
    public void probeReportsTheLargestSizeThatPasses() throws Exception {
        // With max_tokens=1024, sizes 512 and 1024 pass and 2048 does not, so 1024 is reported.
        assertEquals("{\"result\":\"passed:1024:done\"}", probe(model("max_tokens=1024"), 512, 1024, 2048));
        // ShadowProcess only records the kill, so the test run goes on.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void anEmptyReplyOrAnErrorEndsTheProbe() throws Exception {
        String model = model("max_tokens=1024");
        // 2048 fails after 512 has passed, so the probe stops there and 1024 is never tried, which
        // leaves 512.
        assertEquals("{\"result\":\"passed:512:done\"}", probe(model, 512, 2048, 1024));
        // A size of 0 also stops the probe after 512.
        assertEquals("{\"result\":\"passed:512:done\"}", probe(model, 512, 0, 1024));
        // When the first size fails, nothing has passed and the result is failed.
        assertEquals("{\"result\":\"failed\"}", probe(model, 2048, 512));
        // A model path with no file behind it also gives failed.
        assertEquals("{\"result\":\"failed\"}", probe(model + ".missing", 512));
    }

    @Test
    public void aFailedCloseChangesNothing() throws Exception {
        // Adding fail_on_close gives the same marker as the plain 512, 1024 case.
        assertEquals("{\"result\":\"passed:1024:done\"}", probe(model("max_tokens=1024\nfail_on_close"), 512, 1024));
    }

    @Test
    public void missingExtrasStopTheServiceWithoutAMarker() throws Exception {
        Map<String, Object> args = new HashMap<>();
        // Only the marker path is given, without modelPath or candidateSizes.
        args.put("markerPath", marker.getPath());
        app.call(DeviceChannel.NAME, "startEdgeProbe", args);
        Intent intent = shadowOf(app.activity.getApplication()).getNextStartedService();
        EdgeProbeService service = Robolectric.buildService(EdgeProbeService.class, intent).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 3));
        // Even without the needed extras, the service returns START_NOT_STICKY and stops itself
        // with the start id it was given, 3, and it writes no marker and kills nothing.
        assertEquals(3, shadowOf(service).getStopSelfId());
        assertFalse(marker.exists());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Writes the given text as the model file and returns its path, replacing whatever an earlier
     * call wrote.
     */
    private String model(String text) throws Exception {
        File file = new File(app.activity.getFilesDir(), "model.task");
        Files.write(file.toPath(), text.getBytes());
        return file.getPath();
    }

    // Starts the probe over the app channel, runs the service that call started, waits for its worker.
    private String probe(String modelPath, Integer... sizes) throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("modelPath", modelPath);
        args.put("markerPath", marker.getPath());
        args.put("candidateSizes", Arrays.asList(sizes));
        assertEquals(singletonList(null), app.call(DeviceChannel.NAME, "startEdgeProbe", args));
        Intent intent = shadowOf(app.activity.getApplication()).getNextStartedService();
        EdgeProbeService service = Robolectric.buildService(EdgeProbeService.class, intent).create().get();
        service.onStartCommand(intent, 0, 5);
        // Joins every live thread named edge-probe-worker, so the marker is read only after the
        // worker has ended.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("edge-probe-worker")) {
                thread.join();
            }
        }
        // The service must stop itself with the start id 5 passed above.
        assertEquals(5, shadowOf(service).getStopSelfId());
        return new String(Files.readAllBytes(marker.toPath()));
    }
}
