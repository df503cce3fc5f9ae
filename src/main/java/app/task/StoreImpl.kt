package app.task

import app.downloader.tasks.DownloaderCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import prefs.MutablePrefs

/**
 * An in-memory preferences data store. Updates go one at a time through an actor; each change of
 * the data raises the version.
 */
class StoreImpl(scope: CoroutineScope) : InitializerScope {

    val state = MutableStateFlow<d1_2>(d_2(MutablePrefs(emptyMap()), 0))

    val actor = SerialActor(scope) { DownloaderCoroutine.dispatchAll(it as StoreMessage, this) }

    /**
     * The current data, then every newer version.
     */
    val data: Flow<MutablePrefs> = flow {
        val start = state.value
        emit((start as d_2).b)
        val newer = TaskCoroutine(start, null, 0) as suspend (d1_2) -> Boolean
        emitAll(state.dropWhile(newer).map { (it as d_2).b })
    }

    override suspend fun updateData(transform: suspend (MutablePrefs) -> MutablePrefs): MutablePrefs {
        val ack = CompletableDeferred<MutablePrefs>()
        actor.offer(StoreMessage(transform, ack))
        return ack.await()
    }

    companion object {
        suspend fun handleMessage(store: StoreImpl, message: StoreMessage) {
            val current = store.state.value as d_2
            try {
                val next = message.transform(current.b)
                if (next != current.b) {
                    store.state.value = d_2(next, current.a + 1)
                }
                message.ack.complete(next)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
        }
    }
}
