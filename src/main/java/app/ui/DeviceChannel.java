/*
 * Serves the app's own method channel from Dart, answering device-helper calls through the
 * activity's MultiHolder and starting the edge probe service. register must run before any call
 * arrives, because it creates the holder on the activity and onMethodCall reads activity.holder
 * for most methods. Each recognized method replies through result.success, and any other method
 * name gets notImplemented.
 */
package app.ui;

import android.content.Intent;

import app.crypto.MultiHolder;

import com.pelronia.ela_exam_mentor.EdgeProbeService;
import com.pelronia.ela_exam_mentor.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app's own channel: device helpers of the kind-14 holder and the edge probe start. The channel
 * itself is the holder's secondary, so memory trims go out on it.
 */
public final class DeviceChannel implements MethodChannel.MethodCallHandler {
    public static final String NAME = "ela_exam_mentor/device";

    public final MainActivity activity;

    public DeviceChannel(MainActivity activity) {
        this.activity = activity;
    }

    public static void register(MainActivity activity, BinaryMessenger messenger) {
        MethodChannel channel = new MethodChannel(messenger, NAME, JSONMethodCodec.INSTANCE, null);
        activity.holder = new MultiHolder(activity);
        // Set before the handler is installed, so the holder already has its channel when the
        // first call arrives.
        activity.holder.secondary = channel;
        channel.setMethodCallHandler(new DeviceChannel(activity));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "findModelFile": {
                File file = activity.holder.findModelFile();
                // A missing model file is sent back as null, and a found one as its path string.
                result.success(file != null ? file.getPath() : null);
                break;
            }
            case "peakMemoryMb":
                result.success(MultiHolder.readPeakMemoryMb());
                break;
            case "openVoiceSettings":
                result.success(activity.holder.openVoiceSettings());
                break;
            case "startEdgeProbe": {
                // Missing arguments become missing extras, which the service itself turns away.
                Map<?, ?> args = (Map<?, ?>) call.arguments;
                Intent intent = new Intent(activity, EdgeProbeService.class)
                        .putExtra("modelPath", (String) args.get("modelPath"))
                        .putExtra("markerPath", (String) args.get("markerPath"));
                // candidateSizes is optional, and each element is narrowed through Number, so a
                // list of 256 and 512.0 becomes int[]{256, 512}; intValue truncates fractional
                // values.
                List<?> sizes = (List<?>) args.get("candidateSizes");
                if (sizes != null) {
                    int[] candidates = new int[sizes.size()];
                    for (int i = 0; i < candidates.length; i++) {
                        candidates[i] = ((Number) sizes.get(i)).intValue();
                    }
                    intent.putExtra("candidateSizes", candidates);
                }
                // The reply does not wait for the probe and only confirms that the start request
                // was made.
                activity.startService(intent);
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
        }
    }
}
