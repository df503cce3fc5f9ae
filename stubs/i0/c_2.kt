// Obfuscated names of DataStore's MutablePreferences and Preferences.Key, joined to prefs.MutablePrefs and prefs.PrefKey.
package i0

typealias c_2 = prefs.MutablePrefs

typealias e = prefs.PrefKey
