/*
 * Process-wide unbounded channels for messages to Dart and for task ids to forget.
 */
package downloader

import kotlinx.coroutines.channels.Channel

object MessageQueues {
    val messageChannel = Channel<FlutterMessage>(Channel.UNLIMITED)
    val taskIdsToForget = Channel<String>(Channel.UNLIMITED)

    @Volatile
    var lastMessageTime = 0L
}
