package app.preferences

import android.content.Context
import android.util.Log
import app.corruption.CorruptionProblem
import app.datastore.MigrationKeys
import app.datastore.PreferenceProvider
import app.datastore.SharedPrefsStore
import app.handling.ProblemHandler
import app.task.StoreImpl
import app.task.TaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A named preferences data store, made once on first use from the application context: its file is
 * datastore/<name>.preferences_pb, and the SharedPreferences file of the same name moves into it.
 */
class PreferenceStoreDelegate(val name: String, val context: Context) {

    val store: StoreImpl by lazy {
        val appContext = context.applicationContext
        val keys = MigrationKeys.ALL
        StoreImpl(
            CoroutineScope(Dispatchers.Unconfined + SupervisorJob()),
            PreferenceProvider(1, appContext, this),
            listOf(SharedPrefsStore(appContext, name, keys, TaskCoroutine(keys, null, 6), object : CorruptionHandler {})),
            CorruptionProblem(ProblemHandler { Log.w("PreferenceStore", "Replacing the unreadable $name store", it) })
        )
    }

    companion object {
        // The plugin's store, which ValueTask reads; set when the plugin is registered.
        lateinit var shared: PreferenceStoreDelegate
    }
}
