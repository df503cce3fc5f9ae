// Stand-in for flutter_secure_storage's storage: the preferences in use, and the copy of every entry into the custom-cipher preferences.
package securestorage;

import android.content.SharedPreferences;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ix;

import java.io.IOException;
import java.util.Map;

public class SecureStorage {
    public static ix migrated;

    public Object storageCipher;
    public SharedPreferences preferences;

    // Values are strings; anything else fails the migration and leaves the source as it was.
    public void migrate(SharedPreferences from, SharedPreferences to, Object cipher) throws Exception {
        SharedPreferences.Editor editor = to.edit();
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            editor.putString(entry.getKey(), (String) entry.getValue());
        }
        if (!editor.commit()) {
            throw new IOException("Could not write the migrated entries");
        }
        from.edit().clear().commit();
    }

    public static void onMigrated(ix result) {
        migrated = result;
    }
}
