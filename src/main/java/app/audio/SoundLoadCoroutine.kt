package app.audio

import android.util.Log
import app.source.SoundLoadSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On the main thread: loads the local file [path] of [source] into [player]'s pool for [other]. */
class SoundLoadCoroutine(
    private val player: SoundPlayer,
    private val path: String,
    private val other: SoundPlayer,
    private val source: SoundLoadSource,
    private val start: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        other.soundId = player.soundPool.load(path, 1)
        other.source = source
        other.path = path
        Log.d("SoundPlayer", "loaded " + source.path + " in " + (System.currentTimeMillis() - start) + " ms")
    }
}
