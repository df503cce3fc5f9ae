// The downloader plugin's local store: updates Dart could not take, kept in prefs by task id.
package downloader

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

/**
 * Writes one entry, keyed by task id, into the prefs map named by prefsId. The value is a JSON
 * object with the task under "task" plus the given fields; because the fields are added after it
 * in the map sum, a field named "task" would win.
 */
internal fun store(prefsId: String, task: Task, prefs: SharedPreferences, fields: JsonObject): Unit =
    DownloadUtils.putMapEntry(
        "com.bbflight.background_downloader.$prefsId", task.taskId,
        JsonObject(mapOf("task" to Json.encodeToJsonElement(task)) + fields).toString(), prefs
    )

/**
 * Serves as a FlutterMessage onFail callback. When invoked it saves the progress fraction and the
 * expected size under progressUpdateMap; neither the continuation argument nor completion is read.
 */
class ProgressUpdateStore(val task: Task, val progress: Double, val expectedSize: Long, val prefs: SharedPreferences, completion: Continuation<*>?) :
    (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("progressUpdateMap", task, prefs, buildJsonObject {
        put("progress", progress)
        put("expectedFileSize", expectedSize)
    })
}

/**
 * Saves the data string, the byte to restart from and the ETag (written as JSON null when absent)
 * under resumeDataMap.
 */
class ResumeDataStore(val resumeData: ResumeData, val prefs: SharedPreferences, completion: Continuation<*>?) : (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("resumeDataMap", resumeData.task, prefs, buildJsonObject {
        put("data", resumeData.data)
        put("requiredStartByte", resumeData.requiredStartByte)
        put("eTag", resumeData.eTag)
    })
}

/**
 * Saves a status update under statusUpdateMap. The status is stored as its enum ordinal, so
 * reordering TaskStatus changes what stored entries mean.
 */
class StatusUpdateStore(val task: Task, val update: TaskStatusUpdate, val prefs: SharedPreferences, completion: Continuation<*>?) : (Continuation<Unit>) -> Any? {
    override fun invoke(p1: Continuation<Unit>): Any? = store("statusUpdateMap", task, prefs, buildJsonObject {
        put("taskStatus", update.taskStatus.ordinal)
        // A null exception is written as an explicit JSON null, not left out.
        put("exception", update.exception?.let { Json.encodeToJsonElement(TaskException.serializer(), it) } ?: JsonPrimitive(null as String?))
        put("responseBody", update.responseBody)
        put("responseStatusCode", update.responseStatusCode)
        // Header keys and values become strings, and null headers become an empty object.
        put("responseHeaders", JsonObject(update.responseHeaders.orEmpty().entries.associate { it.key.toString() to JsonPrimitive(it.value.toString()) }))
        put("mimeType", update.mimeType)
        put("charSet", update.charSet)
    })
}
