// The downloader plugin's status update record (task, status, exception, body, code, headers, mime type, charset).
package h2

import downloader.Task
import downloader.TaskException
import downloader.TaskStatus

class w3_2(
    a: Task,
    val b: TaskStatus,
    val c: TaskException?,
    val d: String?,
    val e: Int?,
    val f: Map<*, *>?,
    val g: String?,
    val h: String?
)
