/*
 * Runs as a started service that reads a model path, a marker path and candidate sizes from its
 * intent and passes them to a ModelProbeTask started on a worker thread named "edge-probe-worker".
 * Results go back through a small JSON marker file. Each start returns START_NOT_STICKY, so the
 * system does not recreate the service after killing it.
 */
package com.pelronia.ela_exam_mentor;

import app.encoding.CloseUtil;
import app.encoding.Workers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import shared.Strings;

import app.probe.ModelProbeTask;

public final class EdgeProbeService extends Service {
    public static final int DEFAULT_FLAGS = 0;
    public static int state;

    // The marker holds {"result": ...}; it is written before this returns.
    public static void reportResult(String markerPath, String result) {
        writeResultMarker(markerPath, "{\"result\":" + JSONObject.quote(result) + "}");
    }

    /**
     * Creates or overwrites the marker file. Any failure, including one from open or write, is
     * logged and never reaches the caller.
     */
    public static void writeResultMarker(String markerPath, String json) {
        try {
            File marker = new File(markerPath);
            FileOutputStream fos = new FileOutputStream(marker);
            try {
                fos.write(json.getBytes(StandardCharsets.UTF_8));
            } catch (Throwable e1) {
                CloseUtil.closeWithCause(fos, e1);
                throw e1;
            }
            fos.close();
        } catch (Throwable e) {
            Log.e("EdgeProbeService", Strings.concat("failed to write result marker at ",
                    markerPath, " (", json, ")"), e);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String markerPath;
        // A null intent is treated the same as missing extras.
        String modelPath = intent != null ? intent.getStringExtra("modelPath") : null;
        if (intent != null) {
            markerPath = intent.getStringExtra("markerPath");
        } else {
            markerPath = null;
        }
        // Falls back to a single size of 128 when the extra is absent or empty.
        int[] candidates = (intent != null && intent.getIntArrayExtra("candidateSizes") != null &&
                intent.getIntArrayExtra("candidateSizes").length != 0)
                ? intent.getIntArrayExtra("candidateSizes")
                : new int[]{128};
        // Without both paths there is nothing to probe and nowhere to report, so only this start
        // id is stopped.
        if (modelPath == null || markerPath == null) {
            Log.e("EdgeProbeService", "missing modelPath/markerPath extras; stopping");
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }
        Workers.start("edge-probe-worker", new ModelProbeTask(
                this, modelPath, candidates, markerPath, startId), 23);
        return Service.START_NOT_STICKY;
    }
}
