// The downloader plugin's status update record (task, status, exception, body, code, headers, mime type, charset).
package downloader

class TaskStatusUpdate(
    task: Task,
    val taskStatus: TaskStatus,
    val exception: TaskException?,
    val responseBody: String?,
    val responseStatusCode: Int?,
    val responseHeaders: Map<*, *>?,
    val mimeType: String?,
    val charSet: String?
)
