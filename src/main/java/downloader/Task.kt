package downloader

import h2.c4_2
import kotlinx.serialization.Serializable

@Serializable
data class Task(
    val taskId: String,
    val updates: c4_2 = c4_2.statusAndProgress,
    val retriesLeft: Int = 0,
    val options: TaskOptions? = null
)

/** [c] is the Dart callback handle to call when the task finishes. */
@Serializable
data class TaskOptions(val c: Long? = null)
