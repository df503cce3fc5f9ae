@file:Suppress("UNCHECKED_CAST")

package app.speech

import app.config.ConfigEntry
import app.messages.SpeechConfig
import app.task.TaskCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One collector of the response stream, picked by [kind]: partial results go to the sink as
 * events (0), errors as ERROR events (1). Both send on the main thread.
 */
class DownloaderCoroutine(
    private val entry: ConfigEntry,
    private val config: SpeechConfig,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            for ((text, done) in entry.partialResults) {
                withContext(Dispatchers.Main) {
                    config.success(mapOf("partialResult" to text, "done" to done))
                }
            }
        } else {
            for (error in entry.errors) {
                withContext(Dispatchers.Main, TaskCoroutine(config, error, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
