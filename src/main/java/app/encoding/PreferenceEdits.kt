package app.encoding

import app.task.StoreImpl
import prefs.MutablePrefs

/**
 * Edits a preferences store: the block changes a copy of the current preferences, which is stored
 * and handed back frozen.
 */
object PreferenceEdits {
    suspend fun edit(dataStore: StoreImpl, block: suspend (MutablePrefs) -> Any?): MutablePrefs =
        dataStore.updateData {
            val prefs = MutablePrefs(it.values)
            block(prefs)
            prefs.freeze()
            prefs
        }
}
