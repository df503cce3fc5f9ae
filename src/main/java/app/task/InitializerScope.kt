package app.task

import prefs.MutablePrefs

/**
 * What a migration may do while the store starts: replace the data.
 */
interface InitializerScope {
    suspend fun updateData(transform: suspend (MutablePrefs) -> MutablePrefs): MutablePrefs
}
