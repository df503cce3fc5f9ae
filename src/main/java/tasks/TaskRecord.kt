package tasks

import downloader.Task
import downloader.TaskException
import downloader.TaskStatus
import kotlinx.serialization.Serializable

/** A task with its last status and progress. */
@Serializable
class TaskRecord(
    val task: Task,
    val status: TaskStatus,
    val progress: Double,
    val expectedFileSize: Long = -1,
    val exception: TaskException? = null
)

/** A task with a progress value. */
@Serializable
class TaskProgress(val task: Task, val progress: Double, val expectedFileSize: Long = -1)

/** One configuration setting of the downloader, as Dart sends it. */
@Serializable
class TaskConfig(val name: String, val value: String? = null)
