// The downloader plugin's re-enqueue channel; null marks the end of a batch.
package h2

import kotlinx.coroutines.channels.Channel

object l4_2 {
    val c = Channel<b1_2?>(Channel.UNLIMITED)
}
