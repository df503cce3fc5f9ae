/*
 * Probes the largest token budget an on-device language model can handle, then ends its own
 * process. The sizes in probeSizes are tried in array order. Each try builds a new inference
 * engine and session, sends a short prompt and checks the reply. Each size that returns non-empty
 * text is reported to markerPath through EdgeProbeService.reportResult. The first exception or
 * blank reply stops the scan, so the final marker names the last size that passed before it. After
 * the final report the task stops the service start identified by startId and kills the current
 * process.
 */
package app.probe;

import android.os.Process;
import android.util.Log;

import com.pelronia.ela_exam_mentor.EdgeProbeService;
import com.google.mediapipe.tasks.genai.llminference.LlmInference;
import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.text.StringsKt;

public final class ModelProbeTask implements Function0 {
    public final EdgeProbeService service;
    public final String modelPath;
    public final int[] probeSizes;
    public final String markerPath;
    public final int startId;

    public ModelProbeTask(EdgeProbeService service, String modelPath, int[] probeSizes, String markerPath, int startId) {
        this.service = service;
        this.modelPath = modelPath;
        this.probeSizes = probeSizes;
        this.markerPath = markerPath;
        this.startId = startId;
    }

    @Override
    public final Object invoke() {
        // If the model file is missing, no engine is built and the marker is set straight to
        // "failed".
        if (new File(modelPath).exists()) {
            // -1 means no size has passed yet; the final check is passed > 0, so a size of zero or
            // less would also end in "failed".
            int passed = -1;
            for (int size : probeSizes) {
                LlmInferenceSession session = null;
                LlmInference inference = null;
                try {
                    LlmInference.LlmInferenceOptions opts = LlmInference.LlmInferenceOptions.builder()
                            .setModelPath(modelPath).setMaxTokens(size).build();
                    inference = LlmInference.createFromOptions(service.getApplicationContext(), opts);
                    // Temperature 0.1 with top-k 1 keeps only the single most likely token at each
                    // step, and the fixed seed makes repeated probes of one size comparable.
                    session = LlmInferenceSession.createFromOptions(inference,
                            LlmInferenceSession.LlmInferenceSessionOptions.builder()
                                    .setTemperature(0.1f).setRandomSeed(0).setTopK(1).build());
                    session.addQueryChunk("Hello");
                    String reply = session.generateResponse();
                    Log.i("EdgeProbeService", "probe size=" + size + " generateResponse length="
                            + (reply == null ? -1 : reply.length()));
                    if (reply == null || StringsKt.isBlank(reply)) {
                        Log.e("EdgeProbeService", "probe size=" + size
                                + " produced an EMPTY reply — treating as FAILED, not passed");
                        break; // keep the last size whose run did NOT produce empty
                    }
                    passed = size; // a real, non-empty reply proves this token count works
                    // An interim marker is written after each success, so the marker already holds
                    // this size if a later, larger size ends the process before the final report.
                    EdgeProbeService.reportResult(markerPath, "passed:" + size);
                } catch (Throwable e) {
                    Log.e("EdgeProbeService", "probe failed at size=" + size, e);
                    break; // keep the last size that actually passed
                } finally {
                    // Session and engine are closed on every path, each in its own try, so a
                    // failure while closing the session still lets the engine close.
                    try { if (session != null) session.close(); } catch (Throwable ignored) {}
                    try { if (inference != null) inference.close(); } catch (Throwable ignored) {}
                }
            }
            // Example: with sizes {512, 1024, 2048} where 2048 throws, the result is
            // "passed:1024:done"; if 512 already fails, the result is "failed".
            String result = passed > 0 ? ("passed:" + passed + ":done") : "failed";
            EdgeProbeService.reportResult(markerPath, result);
        } else {
            Log.e("EdgeProbeService", "probe model not found at " + modelPath);
            EdgeProbeService.reportResult(markerPath, "failed");
        }
        // The service start is stopped before the process is killed, after every marker write is
        // done.
        service.stopSelf(startId);
        Process.killProcess(Process.myPid());
        return Unit.INSTANCE;
    }
}
