package downloader

import kotlinx.serialization.Serializable

/** Bytes [fromByte]..[toByte] of a parallel download, fetched by its own [task]. */
@Serializable
class Chunk(val task: Task, val fromByte: Long, val toByte: Long) {
    var status = TaskStatus.enqueued
}
