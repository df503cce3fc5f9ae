/*
 * Keeps preferences in a state flow that holds a placeholder StoreState until the first load
 * replaces it with StoreData. readOnce runs that load under a double-checked mutex, and both data
 * and updateData call it before reading the state. Updates are then queued on the SerialActor,
 * whose consumer passes each StoreMessage to DownloaderCoroutine.dispatchAll with this store.
 */
package app.task

import app.corruption.CorruptionProblem
import app.datastore.PreferenceProvider
import app.downloader.tasks.DownloaderCoroutine
import app.failures.Failure
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import prefs.MutablePrefs
import prefs.PrefKey

/**
 * A preferences data store. The file from produceFile (none: memory only) is read on first access,
 * after the migrations have run on it, and written after each change of the data. Updates go one at
 * a time through an actor; each change of the data raises the version. An unreadable file goes to
 * the corruption problem's handler and is replaced by empty preferences; with no handler the read
 * fails.
 */
class StoreImpl(
    scope: CoroutineScope,
    val produceFile: (() -> Any)? = null,
    val migrations: List<*> = emptyList<Any>(),
    val corruption: CorruptionProblem? = null
) : InitializerScope {

    /**
     * Version -1 marks the state before any read, and loaded data starts at version 0.
     */
    val state = MutableStateFlow<StoreState>(StoreState(-1))

    val actor = SerialActor(scope) { DownloaderCoroutine.dispatchAll(it as StoreMessage, this) }

    private val file by lazy { produceFile?.invoke() as File? }

    private val readLock = Mutex()

    /**
     * The current data, then every newer version.
     */
    val data: Flow<MutablePrefs> = flow {
        readOnce()
        val start = state.value
        // readOnce has just ensured the state is StoreData, so this cast holds.
        emit((start as StoreData).prefs)
        val newer = TaskCoroutine(start, null, 0) as suspend (StoreState) -> Boolean
        emitAll(state.dropWhile(newer).map { (it as StoreData).prefs })
    }

    override suspend fun updateData(transform: suspend (MutablePrefs) -> MutablePrefs): MutablePrefs {
        readOnce()
        val ack = CompletableDeferred<MutablePrefs>()
        // The caller suspends on the ack. await returns the transformed preferences or rethrows
        // whatever the ack was failed with.
        actor.offer(StoreMessage(transform, ack))
        return ack.await()
    }

    private suspend fun readOnce() {
        if (state.value is StoreData) return
        readLock.withLock {
            // This second check runs under the lock. A caller that waited while another loaded
            // returns here instead of reading the file again.
            if (state.value is StoreData) return
            var current = read()
            // Migrations run against a private scope in which each transform sees the previous
            // result. Only a result that differs from its input is written to the file.
            DownloaderCoroutine.runEntries(object : InitializerScope {
                override suspend fun updateData(transform: suspend (MutablePrefs) -> MutablePrefs): MutablePrefs {
                    val next = transform(current)
                    if (next != current) write(next)
                    current = next
                    return next
                }
            }, migrations)
            // StoreData is published only after every migration has run, so readers never see
            // half-migrated data at version 0.
            state.value = StoreData(current, 0)
        }
    }

    private fun read(): MutablePrefs {
        // With no file the store lives only in memory and starts empty. A file that does not exist
        // yet also gives empty preferences.
        val file = file ?: return MutablePrefs(emptyMap())
        if (!file.exists()) return MutablePrefs(emptyMap())
        try {
            // The file holds a Java-serialized map keyed by name. Keys are wrapped as PrefKey here
            // and unwrapped by name in write.
            val values = ObjectInputStream(file.inputStream()).use { it.readObject() } as Map<*, *>
            return MutablePrefs(values.entries.associate { PrefKey(it.key as String) to it.value })
        } catch (e: Exception) {
            val failure = Failure("Unable to read " + file, e)
            // With no corruption handler the Failure is thrown to the caller. With one, the
            // Failure is passed on and the file is overwritten with empty preferences.
            PreferenceProvider(2, corruption ?: throw failure, failure).invoke()
            return MutablePrefs(emptyMap()).also { write(it) }
        }
    }

    private fun write(prefs: MutablePrefs) {
        val file = file ?: return
        // Parent directories are created first, since the file's folder may not exist yet.
        file.parentFile?.mkdirs()
        ObjectOutputStream(file.outputStream()).use { out ->
            out.writeObject(HashMap(prefs.values.mapKeys { it.key.name }))
        }
    }

    companion object {
        suspend fun handleMessage(store: StoreImpl, message: StoreMessage) {
            val current = store.state.value as StoreData
            try {
                val next = message.transform(current.prefs)
                // Only a changed result is written and raises the version, e.g. 3 becomes 4. An
                // equal result still completes the ack, without a write.
                if (next != current.prefs) {
                    store.write(next)
                    store.state.value = StoreData(next, current.version + 1)
                }
                message.ack.complete(next)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
        }
    }
}
