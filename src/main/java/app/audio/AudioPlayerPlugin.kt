package app.audio

import app.crypto.MultiHolder
import app.source.SoundLoadSource
import app.speech.SoundLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The audio-player plugin: one player, whose source Dart sets on [CHANNEL], and whose events go
 * to Dart on [EVENTS] through the stream holder.
 */
class AudioPlayerPlugin(messenger: n8.b_2) : w8.n_2 {
    private val events = MultiHolder(0, false)
    val player = SoundPlayer(CoroutineScope(SupervisorJob() + Dispatchers.IO), events)

    init {
        attached = this
        w8.p_2(messenger, CHANNEL, w8.k_2.a, null).b(this)
        w8.f_2(messenger, EVENTS).a(events)
    }

    override fun onMethodCall(call: w8.m_2, result: v8.i_2) {
        if (call.a != "setSourceUrl") return result.a()
        val args = call.b as Map<*, *>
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
                if (error == null) result.b(null) else result.c(error.javaClass.simpleName, error.message, null)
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
