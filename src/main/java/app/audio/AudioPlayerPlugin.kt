package app.audio

import app.crypto.MultiHolder
import app.source.SoundLoadSource
import app.speech.SoundLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The audio-player plugin: one player, whose source Dart sets on [CHANNEL], and whose events go
 * to Dart on [EVENTS] through the stream holder.
 */
class AudioPlayerPlugin(messenger: BinaryMessenger) : MethodChannel.MethodCallHandler {
    private val events = MultiHolder(0, false)
    val player = SoundPlayer(CoroutineScope(SupervisorJob() + Dispatchers.IO), events)

    init {
        attached = this
        MethodChannel(messenger, CHANNEL, JSONMethodCodec.INSTANCE, null).setMethodCallHandler(this)
        EventChannel(messenger, EVENTS).setStreamHandler(events)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "setSourceUrl") return result.notImplemented()
        val args = call.arguments as Map<*, *>
        val source = SoundLoadSource(args["isLocal"] as Boolean, args["url"] as String)
        val task = SoundLoadTask(source, player, player, System.currentTimeMillis())
        player.scope.launch {
            val error = try {
                task.invoke(this)
                null
            } catch (e: Exception) {
                e
            }
            // The task has already posted the handoff to the player on Main, so this runs after it.
            withContext(Dispatchers.Main) {
                if (error == null) result.success(null) else result.error(error.javaClass.simpleName, error.message, null)
            }
        }
    }

    companion object {
        const val CHANNEL = "ela_exam_mentor/audio"
        const val EVENTS = "ela_exam_mentor/audio/events"

        /** The plugin the last engine registered. */
        var attached: AudioPlayerPlugin? = null
    }
}
