// The downloader plugin's re-enqueue channel; null marks the end of a batch.
package downloader

import kotlinx.coroutines.channels.Channel

object ReEnqueue {
    val requests = Channel<ReEnqueueRequest?>(Channel.UNLIMITED)
}
