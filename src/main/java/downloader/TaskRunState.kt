package downloader

import android.content.SharedPreferences

/** The result of one run of [worker], reported when the run ends. */
class TaskRunState(val worker: TaskWorker, val prefs: SharedPreferences) {
    var taskException: TaskException? = null
    var responseBody: String? = null
    var responseHeaders: Map<*, *>? = null
    var responseStatusCode: Int? = null
    var mimeType: String? = null
    var charSet: String? = null
}
