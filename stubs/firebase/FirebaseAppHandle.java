// Stand-in for Firebase's FirebaseApp: a registry of named apps with their settings; a deleted app is gone from the registry.
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppHandle {
    private static final Map<String, FirebaseAppHandle> instances = new HashMap<>();

    public final String name;
    public Context context;
    public String gcmSenderId;
    public volatile boolean dataCollectionDefaultEnabled = true;
    public volatile boolean automaticResourceManagementEnabled;
    private volatile boolean deleted;

    private FirebaseAppHandle(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public static FirebaseAppHandle initializeApp(Context context, String name) {
        synchronized (instances) {
            FirebaseAppHandle app = new FirebaseAppHandle(context, name);
            instances.put(name, app);
            return app;
        }
    }

    public static FirebaseAppHandle getInstance(String name) {
        synchronized (instances) {
            FirebaseAppHandle app = instances.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        ensureActive();
        dataCollectionDefaultEnabled = enabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        ensureActive();
        return dataCollectionDefaultEnabled;
    }

    public void setAutomaticResourceManagementEnabled(boolean enabled) {
        ensureActive();
        automaticResourceManagementEnabled = enabled;
    }

    public void delete() {
        synchronized (instances) {
            if (instances.get(name) == this) {
                instances.remove(name);
            }
        }
        deleted = true;
    }
}
