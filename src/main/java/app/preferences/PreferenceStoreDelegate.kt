package app.preferences

import app.task.StoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A named preferences data store, made once on first use.
 */
class PreferenceStoreDelegate(val name: String) {

    val store: StoreImpl by lazy { StoreImpl(CoroutineScope(Dispatchers.Unconfined + SupervisorJob())) }

    companion object {
        // The plugin's store, which ValueTask reads.
        @JvmField
        val shared = PreferenceStoreDelegate("FlutterSharedPreferences")
    }
}
