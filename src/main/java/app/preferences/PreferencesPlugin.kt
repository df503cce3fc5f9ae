/*
 * Handles Dart method calls on a JSON channel for the shared preferences store. Constructing the
 * plugin sets PreferenceStoreDelegate.shared, so this must happen before any call touches the
 * store. Writes are turned into a change and applied through PreferenceEdits.edit, and getValue
 * reads back through a SessionTask.
 */
package app.preferences

import android.content.Context
import app.encoding.PreferenceEdits
import app.speech.SessionTask
import app.task.TaskCoroutine
import kotlin.jvm.internal.u
import kotlinx.coroutines.runBlocking
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import prefs.PrefKey

/**
 * The shared-preferences plugin: Dart sets, reads and clears the values of the preferences store.
 */
class PreferencesPlugin(context: Context) : MethodChannel.MethodCallHandler {

    init {
        PreferenceStoreDelegate.shared = PreferenceStoreDelegate("FlutterSharedPreferences", context)
    }

    fun attach(messenger: BinaryMessenger) {
        MethodChannel(messenger, "ela_exam_mentor/preferences", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // setString and setInt expect a list of key then value, and setInt widens any number to a
        // Long, e.g. 3 becomes 3L.
        val args = call.arguments as? List<*>
        val change: suspend (Any?) -> Any? = when (call.method) {
            "setString" -> SessionTask(PrefKey(args!![0] as String), args[1], 5)
            "setInt" -> SessionTask(PrefKey(args!![0] as String), (args[1] as Number).toLong(), 7)
            "clear" -> TaskCoroutine(call.arguments, null, 5) as suspend (Any?) -> Any?
            "getValue" -> return result.success(read(call.arguments as String))
            else -> return result.notImplemented()
        }
        // runBlocking holds the platform thread until the store has applied the change, so success
        // is sent only after the edit is done.
        runBlocking { PreferenceEdits.edit(PreferenceStoreDelegate.shared.store, change) }
        result.success(null)
    }

    private fun read(key: String): Any? {
        val holder = u()
        // runBlocking waits for the read task to finish before the holder's e field is returned.
        runBlocking { SessionTask(holder, key, 6).invoke(this) }
        return holder.e
    }
}
