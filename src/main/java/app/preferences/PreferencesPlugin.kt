package app.preferences

import android.content.Context
import app.encoding.PreferenceEdits
import app.speech.SessionTask
import app.task.TaskCoroutine
import kotlin.jvm.internal.u
import kotlinx.coroutines.runBlocking

/**
 * The shared-preferences plugin: Dart sets, reads and clears the values of the preferences store.
 */
class PreferencesPlugin(context: Context) : w8.n_2 {

    init {
        PreferenceStoreDelegate.shared = PreferenceStoreDelegate("FlutterSharedPreferences", context)
    }

    fun attach(messenger: n8.b_2) {
        w8.p_2(messenger, "ela_exam_mentor/preferences", w8.k_2.a, null).b(this)
    }

    override fun onMethodCall(call: w8.m_2, result: v8.i_2) {
        val args = call.b as? List<*>
        val change: suspend (Any?) -> Any? = when (call.a) {
            "setString" -> SessionTask(i0.e(args!![0] as String), args[1], 5)
            "setInt" -> SessionTask(i0.e(args!![0] as String), (args[1] as Number).toLong(), 7)
            "clear" -> TaskCoroutine(call.b, null, 5) as suspend (Any?) -> Any?
            "getValue" -> return result.b(read(call.b as String))
            else -> return result.a()
        }
        runBlocking { PreferenceEdits.edit(PreferenceStoreDelegate.shared.store, change) }
        result.b(null)
    }

    private fun read(key: String): Any? {
        val holder = u()
        runBlocking { SessionTask(holder, key, 6).invoke(this) }
        return holder.e
    }
}
