package app.task

import prefs.MutablePrefs

/**
 * The data state: the current preferences at its version.
 */
class StoreData(@JvmField val prefs: MutablePrefs, version: Int) : StoreState(version)
