package app.datastore

import android.content.Context
import android.content.SharedPreferences
import app.preferences.CorruptionHandler
import app.task.TaskCoroutine

class SharedPrefsStore(
    val context: Context,
    val fileName: String,
    keys: Set<String>,
    val migrations: TaskCoroutine,
    val corruptionHandler: CorruptionHandler
) {
    // The keys we care about. If 'keys' was MigrationKeys.ALL, this will be null (meaning "any data counts").
    // Otherwise, we create a defensive copy of the set.
    val keys: LinkedHashSet<String>? =
        if (keys === MigrationKeys.ALL) null else LinkedHashSet(keys)

    // Lazy initialization of the actual storage handle.
    val prefs: Lazy<SharedPreferences> = lazy {
        // Opened only on first access, so returning false at step 1 never opens the file.
        PreferenceProvider(0, context, fileName).invoke() as SharedPreferences
    }

    /**
     * True only when migrations allow it and relevant data exists. previousValue is used only by
     * migrations.
     */
    suspend fun hasData(previousValue: Any?): Boolean {
        // 1. Ask whether the migration should run at all.
        if (!migrations.invoke(previousValue)) {
            return false
        }

        // 2. Resolve storage handle.
        val sharedPrefs = prefs.value

        // 3. Determine logic based on the specific keys requested.
        val currentKeys = this.keys

        // Case A: All Keys (keys is null)
        // Check if the file is not empty.
        if (currentKeys == null) {
            // Any stored entry counts, whatever its key.
            return sharedPrefs.all.isNotEmpty()
        }

        // Case B: Specific Keys
        // If the set of keys we are looking for is empty, we can't find them.
        if (currentKeys.isEmpty()) {
            return false
        }

        // Check if ANY of the specific keys exist in the file.
        // We use any { } to short-circuit as soon as one key is found.
        return currentKeys.any { sharedPrefs.contains(it) }
    }
}
