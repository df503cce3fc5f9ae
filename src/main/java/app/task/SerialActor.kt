package app.task

import app.downloader.tasks.DownloaderCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Hands messages one at a time, in order, to consumeMessage. A consumer runs in scope only while
 * messages are pending.
 */
class SerialActor(val scope: CoroutineScope, val consumeMessage: suspend (Any?) -> Unit) {

    class Counter {
        val count = AtomicInteger(0)
    }

    val remainingMessages = Counter()
    val messageQueue = Channel<Any?>(Channel.UNLIMITED)

    fun offer(message: Any?) {
        messageQueue.trySend(message)
        if (remainingMessages.count.getAndIncrement() == 0) {
            scope.launch { DownloaderCoroutine.drainChannel(this@SerialActor) }
        }
    }
}
