package app.task

import prefs.MutablePrefs

/**
 * The data state: the current preferences at version a.
 */
class d_2(@JvmField val b: MutablePrefs, version: Int) : d1_2(version)
