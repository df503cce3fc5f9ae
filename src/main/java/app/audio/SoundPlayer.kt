package app.audio

import android.media.SoundPool
import app.source.SoundLoadSource
import kotlinx.coroutines.CoroutineScope

/** A player of short sounds: loads them into its SoundPool; [scope] runs the loads. */
class SoundPlayer(val scope: CoroutineScope) {
    val soundPool: SoundPool = SoundPool.Builder().build()
    var source: SoundLoadSource? = null
    var path: String? = null
    var soundId = 0
}
