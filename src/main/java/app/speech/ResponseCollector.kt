@file:Suppress("UNCHECKED_CAST")

package app.speech

import io.flutter.plugin.common.EventChannel
import app.task.TaskCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One collector of the response stream, picked by [kind]: partial results go to the sink as
 * events (0), errors as ERROR events (1). Both send on the main thread.
 */
class ResponseCollector(
    private val plugin: InferencePlugin,
    private val sink: EventChannel.EventSink,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            for ((text, done) in plugin.partialResults) {
                withContext(Dispatchers.Main) {
                    sink.success(mapOf("partialResult" to text, "done" to done))
                }
            }
        } else {
            for (error in plugin.errors) {
                withContext(Dispatchers.Main, TaskCoroutine(sink, error, null, 3) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
