package app.ui;

import android.content.Intent;

import app.crypto.MultiHolder;

import com.pelronia.ela_exam_mentor.EdgeProbeService;
import com.pelronia.ela_exam_mentor.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The app's own channel: device helpers of the kind-14 holder and the edge probe start. The channel
 * itself is the holder's secondary, so memory trims go out on it.
 */
public final class DeviceChannel implements w8.n_2 {
    public static final String NAME = "ela_exam_mentor/device";

    public final MainActivity activity;

    public DeviceChannel(MainActivity activity) {
        this.activity = activity;
    }

    public static void register(MainActivity activity, n8.b_2 messenger) {
        w8.p_2 channel = new w8.p_2(messenger, NAME, w8.k_2.a, null);
        activity.holder = new MultiHolder(activity);
        activity.holder.secondary = channel;
        channel.b(new DeviceChannel(activity));
    }

    @Override
    public void onMethodCall(w8.m_2 call, v8.i_2 result) {
        switch (call.a) {
            case "findModelFile": {
                File file = activity.holder.findModelFile();
                result.b(file != null ? file.getPath() : null);
                break;
            }
            case "peakMemoryMb":
                result.b(MultiHolder.readPeakMemoryMb());
                break;
            case "openVoiceSettings":
                result.b(activity.holder.openVoiceSettings());
                break;
            case "startEdgeProbe": {
                // Missing arguments become missing extras, which the service itself turns away.
                Map<?, ?> args = (Map<?, ?>) call.b;
                Intent intent = new Intent(activity, EdgeProbeService.class)
                        .putExtra("modelPath", (String) args.get("modelPath"))
                        .putExtra("markerPath", (String) args.get("markerPath"));
                List<?> sizes = (List<?>) args.get("candidateSizes");
                if (sizes != null) {
                    int[] candidates = new int[sizes.size()];
                    for (int i = 0; i < candidates.length; i++) {
                        candidates[i] = ((Number) sizes.get(i)).intValue();
                    }
                    intent.putExtra("candidateSizes", candidates);
                }
                activity.startService(intent);
                result.b(null);
                break;
            }
            default:
                result.a();
        }
    }
}
