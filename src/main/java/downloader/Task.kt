package downloader

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/** A download as Dart enqueues it; fields of Dart's task JSON that the app doesn't read are skipped. */
@OptIn(ExperimentalSerializationApi::class)
@JsonIgnoreUnknownKeys
@Serializable
data class Task(
    val taskId: String,
    val updates: Updates = Updates.statusAndProgress,
    val retriesLeft: Int = 0,
    val options: TaskOptions? = null,
    val url: String = "",
    val filename: String = ""
)

/** [c] is the Dart callback handle to call when the task finishes. */
@Serializable
data class TaskOptions(val c: Long? = null)
