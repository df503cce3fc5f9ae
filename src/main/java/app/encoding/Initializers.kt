package app.encoding

import app.datastore.SharedPrefsStore
import app.task.InitializerScope
import prefs.MutablePrefs
import prefs.PrefKey

/**
 * Runs the store's migrations from SharedPreferences in order: each copies the stored values it
 * covers that the store lacks. Afterwards the copied keys leave the SharedPreferences.
 */
object Initializers {
    suspend fun run(entries: List<*>, scope: InitializerScope) {
        val copied = LinkedHashMap<SharedPrefsStore, Set<String>>()
        for (entry in entries) {
            val migration = entry as SharedPrefsStore
            scope.updateData { data ->
                if (!migration.hasData(data)) {
                    data
                } else {
                    val values = migration.prefs.value.all.filterKeys { migration.keys?.contains(it) ?: true }
                    copied[migration] = values.keys
                    val prefs = MutablePrefs(data.values)
                    for ((key, value) in values) {
                        if (!prefs.values.containsKey(PrefKey(key))) prefs.set(PrefKey(key), value)
                    }
                    prefs.freeze()
                    prefs
                }
            }
        }
        for ((migration, keys) in copied) {
            val editor = migration.prefs.value.edit()
            keys.forEach { editor.remove(it) }
            editor.commit()
        }
    }
}
