// Stand-in for WorkManager's Logger: one shared instance (e) writing debug lines (a) to Logcat.
package v1;

import android.util.Log;

public class w_2 {
    private static final w_2 instance = new w_2();

    public static w_2 e() {
        return instance;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
