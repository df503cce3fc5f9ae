package app.audio

import android.media.SoundPool
import app.crypto.MultiHolder
import app.source.SoundLoadSource
import kotlinx.coroutines.CoroutineScope

/**
 * A player of short sounds: loads them into its SoundPool; [scope] runs the loads, and [events]
 * tells Dart when the pool has loaded one.
 */
class SoundPlayer(val scope: CoroutineScope, events: MultiHolder) {
    val soundPool: SoundPool = SoundPool.Builder().build()
    var source: SoundLoadSource? = null
    var path: String? = null
    var soundId = 0

    init {
        soundPool.setOnLoadCompleteListener { _, _, _ -> events.sendEvent("audio.onLoaded", HashMap<Any, Any>()) }
    }
}
