// Stand-in for the edit block Firebase's JavaDataStorage hands to DataStore: applies a plain transform to the preferences.
package c1

import kotlin.coroutines.Continuation

class a_2(val transform: (Any?) -> Any?, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(prefs: Any?): Any? = transform(prefs)
}
