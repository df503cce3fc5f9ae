package app.tasks

import app.preferences.PreferenceStoreDelegate
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.u
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import prefs.PrefKey

/**
 * Reads the value stored under key in the plugin's preferences store into holder.e (null when
 * none is stored).
 */
class ValueTask(val holder: u, val key: String, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.e = PreferenceStoreDelegate.shared.store.data.first().asMap()[PrefKey(key)]
    }
}
