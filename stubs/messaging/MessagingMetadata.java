// Stand-in for Firebase Messaging's Metadata: the installed Play services version and the app's sender id.
package messaging;

import android.content.Context;
import android.content.pm.PackageManager;

import firebase.FirebaseAppHandle;

public class MessagingMetadata {
    public final Context context;

    public MessagingMetadata(Context context) {
        this.context = context;
    }

    public int getServicesVersion() {
        try {
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static String senderIdOf(FirebaseAppHandle app) {
        return app.gcmSenderId;
    }
}
